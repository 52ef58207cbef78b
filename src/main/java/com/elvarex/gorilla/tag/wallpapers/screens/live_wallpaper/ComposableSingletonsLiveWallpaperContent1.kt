package com.elvarex.gorilla.tag.wallpapers.screens.live_wallpaper

import a6.c_2

import android.graphics.ColorFilter
import android.graphics.PorterDuffColorFilter
import android.os.Build

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.u0_2

import d1.d_2
import d1.f
import d1.m_2
import d1.n_2
import d1.q_2
import d1.u_2

import g2.b_2

import java.util.ArrayList

import k0.d0_2

import kotlin.jvm.internal.Lambda

import z0.k_2
import z0.n0_2
import z0.t_2

internal object ComposableSingletonsLiveWallpaperContent1 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    // Runs the body unless the low changed bits equal 2 and the composer may skip, in which case
    // the previous output is kept.
    if ((changed and 0xb) != 2 || !composer.skipping) {
      val outerGroupConstant = d0_2.a_5
      // The "Filled.Share" vector is built once and cached in a static field
      var share: d_2? = c_2.p
      // The path is built only while the cached field is null. After that, every call reuses the
      // same vector.
      if (share == null) {
        val defaultTint = t_2.h
        val groups = ArrayList<d1.c_2>()
        val root = d1.c_2(null)
        groups.add(root)
        val defaultFillType = n_2.a
        val fill = n0_2(t_2.b)
        val pathBuilder = e9.c_2()
        pathBuilder.c.add(f.f_2())
        pathBuilder.f(-0.76f, 0.0f, -1.44f, 0.3f, -1.96f, 0.77f)
        pathBuilder.c.add(f.e_2(8.91f, 12.7f))
        pathBuilder.f(0.05f, -0.23f, 0.09f, -0.46f, 0.09f, -0.7f)
        pathBuilder.g(-0.04f, -0.47f, -0.09f, -0.7f)
        pathBuilder.c.add(f.m_2(7.05f, -4.11f))
        pathBuilder.f(0.54f, 0.5f, 1.25f, 0.81f, 2.04f, 0.81f)
        pathBuilder.f(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f)
        pathBuilder.g(-1.34f, -3.0f, -3.0f, -3.0f)
        pathBuilder.g(-3.0f, 1.34f, -3.0f, 3.0f)
        pathBuilder.f(0.0f, 0.24f, 0.04f, 0.47f, 0.09f, 0.7f)
        pathBuilder.c.add(f.e_2(8.04f, 9.81f))
        pathBuilder.c.add(f.c_2())
        pathBuilder.f(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f)
        pathBuilder.g(1.34f, 3.0f, 3.0f, 3.0f)
        pathBuilder.f(0.79f, 0.0f, 1.5f, -0.31f, 2.04f, -0.81f)
        pathBuilder.c.add(f.m_2(7.12f, 4.16f))
        pathBuilder.f(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f)
        pathBuilder.f(0.0f, 1.61f, 1.31f, 2.92f, 2.92f, 2.92f)
        pathBuilder.f(1.61f, 0.0f, 2.92f, -1.31f, 2.92f, -2.92f)
        pathBuilder.g(-1.31f, -2.92f, -2.92f, -2.92f)
        pathBuilder.c.add(f.b_2.c)
        val pathData = pathBuilder.c
        if ((0 xor 1) == 0) {
          throw IllegalStateException("ImageVector.Builder is single use, create a new instance to create a new ImageVector")
        }
        groups[groups.size - 1].j.add(u_2("", pathData, 0, fill, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f, 0.0f, 1.0f, 0.0f))
        if ((0 xor 1) == 0) {
          throw IllegalStateException("ImageVector.Builder is single use, create a new instance to create a new ImageVector")
        }
        // Folds each nested group into its parent until only the root is left. The root then
        // becomes the vector's top-level group.
        while (groups.size > 1) {
          if ((0 xor 1) == 0) {
            throw IllegalStateException("ImageVector.Builder is single use, create a new instance to create a new ImageVector")
          }
          val group = groups.removeAt(groups.size - 1)
          groups[groups.size - 1].j.add(m_2(group.a, group.b, group.c, group.d, group.e, group.f, group.g, group.h, group.i, group.j))
        }
        // Default size and viewport are both 24, so path coordinates map one-to-one onto the
        // icon's 24-unit box.
        share = d_2("Filled.Share", 24.0f, 24.0f, 24.0f, 24.0f, m_2(root.a, root.b, root.c, root.d, root.e, root.f, root.g, root.h, root.i, root.j), defaultTint, 5, false)
        c_2.p = share
      }
      val iconTint = t_2.d
      val iconModifier = h0.i_2.a
      composer.startReplaceableGroup(-800853103)
      val modifier = u0.h_2.a_2.c
      val innerGroupConstant = d0_2.a_5
      composer.startReplaceableGroup(1413834416)
      val defaultWidth = share.b
      val defaultHeight = share.c
      val viewportWidth = share.d
      val viewportHeight = share.e
      val vectorName = share.a
      val tintColor = share.g
      val tintBlendMode = share.h
      val autoMirror = share.i
      val content = bc.d_2.y(composer, 1873274766, d1.t_2(share))
      composer.startReplaceableGroup(1068590786)
      val density = composer.consume(u0_2.e_4) as b_2
      val widthPx = density.V(defaultWidth)
      val heightPx = density.V(defaultHeight)
      // A NaN viewport falls back to the pixel size. Here both viewport values are 24, so the
      // fallback is not taken.
      val resolvedViewportWidth = if (viewportWidth.isNaN()) widthPx else viewportWidth
      val resolvedViewportHeight = if (viewportHeight.isNaN()) heightPx else viewportHeight
      val tintKey = t_2(tintColor)
      val blendModeKey = k_2(tintBlendMode)
      // The tint color filter is remembered per tint color and blend mode
      composer.startReplaceableGroup(511388516)
      // The filter is rebuilt when the tint or blend mode changes, or when nothing has been
      // remembered yet.
      val invalid = composer.changed(tintKey) or composer.changed(blendModeKey)
      var cachedFilter = composer.rememberedValue()
      if (invalid || cachedFilter === Composer.Empty) {
        val newFilter: z0.u_2?
        if (!t_2.b(tintColor, t_2.h)) {
          // API 29 and above build the filter from the blend mode; older versions use
          // PorterDuffColorFilter with a converted mode.
          val filter: ColorFilter = if (Build.VERSION.SDK_INT >= 29) z0.l_2.a.a(tintColor, tintBlendMode)
          else PorterDuffColorFilter(bc.d_2.I0(tintColor), z0.a_2.b(tintBlendMode))
          newFilter = z0.u_2(filter)
        } else {
          newFilter = null
        }
        composer.updateRememberedValue(newFilter)
        cachedFilter = newFilter
      }
      composer.endReplaceableGroup()
      val colorFilter = cachedFilter as z0.u_2?
      composer.startReplaceableGroup(-492369756)
      // The painter is created once per slot and then mutated. The state writes below update size,
      // mirroring and filter without recreating it.
      var rememberedPainter = composer.rememberedValue()
      if (rememberedPainter === Composer.Empty) {
        rememberedPainter = q_2()
        composer.updateRememberedValue(rememberedPainter)
      }
      composer.endReplaceableGroup()
      val painter = rememberedPainter as q_2
      val size = androidx.activity.l_2.e(widthPx, heightPx)
      painter.h.setValue(y0.f(size))
      painter.i.setValue(autoMirror)
      painter.j.f_3.setValue(colorFilter)
      painter.j(vectorName, resolvedViewportWidth, resolvedViewportHeight, content, composer, 35840)
      composer.endReplaceableGroup()
      composer.endReplaceableGroup()
      h0.i_2.a(painter, null, modifier, iconTint, composer, 3128, 0)
      // Closes the group opened before the painter setup. Every start must pair with an end, or
      // the composer's group structure breaks.
      composer.endReplaceableGroup()
    } else {
      composer.skipToGroupEnd()
    }
  }
}
