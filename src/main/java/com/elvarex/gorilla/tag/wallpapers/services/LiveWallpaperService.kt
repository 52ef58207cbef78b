/*
 * Plays a local video file as the live wallpaper. setToWallPaper clears the current wallpaper and
 * opens the system picker on this service, which then creates engines through onCreateEngine. Each
 * engine builds and starts a muted, looping MediaPlayer when its surface appears, pauses or
 * resumes it with visibility, and stops and releases it when the surface goes away.
 */
package com.elvarex.gorilla.tag.wallpapers.services

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.service.wallpaper.WallpaperService
import android.util.Log
import android.view.SurfaceHolder
import java.io.File
import java.io.IOException

class LiveWallpaperService : WallpaperService() {
    companion object{
        /**
         * Any failure, including the picker launch, is caught and printed, so callers never see an
         * exception.
         */
        fun setToWallPaper(context: Context) {
            runCatching {
                val manager = WallpaperManager.getInstance(context)
                manager.clear()
                val intent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
                // Names this service so the system picker opens on it directly.
                intent.putExtra(
                    WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                    ComponentName(context, LiveWallpaperService::class.java)
                )
                intent.putExtra("SET_LOCKSCREEN_WALLPAPER", true)
                context.startActivity(intent)
            }.onFailure { e ->
                e.printStackTrace()
            }
        }
    }

    override fun onCreateEngine(): Engine = VideoWallpaperEngine()

    inner class VideoWallpaperEngine : Engine() {
        private var mMediaPlayer: MediaPlayer? = null

        override fun onSurfaceCreated(holder: SurfaceHolder) {
            super.onSurfaceCreated(holder)
            mMediaPlayer = MediaPlayer()
            mMediaPlayer!!.setSurface(holder.surface)
            try {
                // Video comes from the app's external files dir under wallpaper; a missing file
                // makes setDataSource throw IOException, leaving the player unstarted.
                val path = File(
                    applicationContext.getExternalFilesDir("wallpaper"),
                    "live_wallpaper.mp4"
                )
                mMediaPlayer?.setDataSource(path.absolutePath)
                //设置播放循环
                mMediaPlayer?.isLooping = true
                // 设置音量
                mMediaPlayer?.setVolume(0F, 0F)
                //准备播放
                mMediaPlayer?.prepare()
                //开始播放
                mMediaPlayer?.start()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            // A playback error releases and nulls the player, so later visibility and destroy
            // calls become no-ops.
            mMediaPlayer?.setOnErrorListener { mp, what, extra ->
                mMediaPlayer?.release()
                mMediaPlayer = null
                false
            }
            mMediaPlayer?.setOnPreparedListener { mp ->
                try {
                    mp.start()
                } catch (e: Exception) {
                    Log.e("start mediaplayer", e.toString())
                }
            }
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder) {
            super.onSurfaceDestroyed(holder)
            runCatching {
                // runCatching keeps any exception from stop or release out of the surface
                // teardown.
                mMediaPlayer?.stop()
                mMediaPlayer?.release()
            }
        }

        override fun onVisibilityChanged(visible: Boolean) {
//            =====这里只做了自动暂停和继续播放功能，如果需要手动按钮控制暂停继续可以自行添加逻辑======
            if (visible) {
                mMediaPlayer?.start()
            } else {
                mMediaPlayer?.pause()
            }
        }

    }

}
