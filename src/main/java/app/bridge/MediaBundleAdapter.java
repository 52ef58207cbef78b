/*
 * Uses an int mode, fixed at construction, to pick what each of several callbacks does: rebuilding
 * objects from a Bundle, releasing resources, starting or stopping playback on a Controller, and
 * supplying extractors. Each method tests its own mode values, such as 7 and 8 in fromBundle, 2 in
 * accept and 0 in invoke, and sends every other mode to its default branch. fromBundle reads
 * values under keys made by Integer.toString(n, 36), so key 0 is "0", and uses defaults for keys
 * that are absent.
 */
package app.bridge;

import android.net.Uri;
import android.os.Bundle;

import app.util.SourceGroup;

import com.applovin.exoplayer2.ab_2;
import com.applovin.exoplayer2.aq;
import com.applovin.exoplayer2.d.e0_2;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Map;

import collect.ImmutableList;
import collect.ImmutableLists;
import util.Bundles;
import util.Checks;
import util.Releasable;
import extractor.Extractor;
import extractor.ExtractorRegistry;
import extractor.ExtractorsFactory;
import midi.MidiExtractor;

import player.Bundleable;
import player.HeartRating;
import player.PercentageRating;
import player.Rating;
import player.Segments;
import player.StarRating;
import player.ThumbsRating;
import player.Tracks;

public final class MediaBundleAdapter implements util.Listeners.TaskAction, com.applovin.exoplayer2.g_2.a_2, com.applovin.exoplayer2.l.h_2, com.applovin.exoplayer2.d.h_2.a_2, com.applovin.exoplayer2.g.e.g_2.a_2, com.applovin.exoplayer2.e.l_2, Bundleable.Creator, ExtractorRegistry.Provider.Listener, ExtractorsFactory, Releasable {
    /**
     * The only state in this class; every switch below reads it.
     */
    public final int mode;

    public MediaBundleAdapter(int val) {
        mode = val;
    }

    @Override
    public com.applovin.exoplayer2.g_2 fromBundle_2(Bundle bundle) {
        // Modes 0 and 1 each use their own static reader; every other mode uses the third.
        switch (mode) {
            case 0:
                return ab_2.b(bundle);
            case 1:
                return aq.b(bundle);
            default:
                return com.applovin.exoplayer2.j.i_2.b(bundle);
        }
    }

    @Override
    public void release() {
        e0_2.a();
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        switch (mode) {
            case 7:
                // Reads three longs and two floats under keys "0" to "4"; a missing long gets the
                // literal long default shown and a missing float gets -3.4028235E38F.
                return new Segments.Window(bundle.getLong(Integer.toString(0, 36), -9223372036854775807L),
                        bundle.getLong(Integer.toString(1, 36), -9223372036854775807L),
                        bundle.getLong(Integer.toString(2, 36), -9223372036854775807L),
                        bundle.getFloat(Integer.toString(3, 36), -3.4028235E38F),
                        bundle.getFloat(Integer.toString(4, 36), -3.4028235E38F));
            case 8:
                // The rating type sits under key "0", with -1 when absent; types 0 to 3 pick
                // heart, thumbs, star and percentage, and -1 or any other value throws
                // IllegalArgumentException.
                int i = bundle.getInt(Integer.toString(0, 36), -1);
                Rating rating;
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            if (i != 3) {
                                throw new IllegalArgumentException(Concat.withNumber("Unknown RatingType: ", i));
                            } else {
                                rating = (Rating) PercentageRating.CREATOR.fromBundle(bundle);
                            }
                        } else {
                            Bundle starBundle = bundle;
                            // The star type key must hold 2, tested through Checks.check before
                            // max stars (default 5) and the rating (default -1.0) are read.
                            Checks.check(starBundle.getInt(StarRating.keyName(0), -1) == 2);
                            int maxStars = starBundle.getInt(StarRating.keyName(1), 5);
                            float rating2 = starBundle.getFloat(StarRating.keyName(2), -1.0f);
                            // A stored or defaulted rating of -1.0 selects the constructor without
                            // a rating; e.g. max 5 with rating 3.5 gives StarRating(5, 3.5).
                            rating = rating2 == -1.0f ? new StarRating(maxStars) : new StarRating(maxStars, rating2);
                        }
                    } else {
                        rating = (Rating) ThumbsRating.CREATOR.fromBundle(bundle);
                    }
                } else {
                    rating = (Rating) HeartRating.CREATOR.fromBundle(bundle);
                }
                return rating;
            default:
                Tracks tracks = Tracks.EMPTY;
                // A missing group list gives a Tracks built on an empty list rather than null;
                // otherwise each bundled entry is rebuilt through Tracks.Group.CREATOR.
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(Integer.toString(0, 36));
                ImmutableList of;
                if (parcelableArrayList == null) {
                    ImmutableLists.Itr emptyItr = ImmutableLists.EMPTY_ITR;
                    of = ImmutableList.EMPTY;
                } else {
                    of = Bundles.fromBundleList(Tracks.Group.CREATOR, parcelableArrayList);
                }
                return new Tracks(of);
        }
    }

    @Override
    public void accept(Object t) {
        // Mode 2 casts the argument to one callback type; every other mode casts it to
        // SourceGroup.Member and releases its source, so an argument of the wrong type throws
        // ClassCastException.
        switch (mode) {
            case 2:
                ((com.applovin.exoplayer2.d.g_2.a_2) t).a();
                return;
            default:
                ((SourceGroup.Member) t).source.release();
                return;
        }
    }

    @Override
    public void invoke(Object o) {
        Controller controller;
        // Mode 0 starts playback; every other mode stops it.
        switch (mode) {
            case 0:
                controller = (Controller) o;
                controller.startPlayback();
                return;
            default:
                controller = (Controller) o;
                controller.stopPlayback();
                return;
        }
    }

    @Override
    public Constructor loadConstructor() throws ClassNotFoundException, NoSuchMethodException {
        // Reading the static field initializes the registry before the lookup.
        int[] order = ExtractorRegistry.order;
        // Loads the MIDI extractor by name, requires it to extend Extractor and returns its public
        // no-argument constructor; ClassNotFoundException and NoSuchMethodException reach the
        // caller, and a class that is not an Extractor throws ClassCastException.
        return Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor").asSubclass(Extractor.class).getConstructor();
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return createDefaultExtractors();
    }

    public Extractor[] createDefaultExtractors() {
        // A new array and a new extractor are made on each call, so no two callers share an
        // instance.
        return new Extractor[]{new MidiExtractor()};
    }

    @Override
    public com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] createExtractors() {
        return com.applovin.exoplayer2.e.j.a_2.d();
    }

    @Override
    public final boolean evaluate(int integer, int integer2, int integer3, int integer4, int integer5) {
        return com.applovin.exoplayer2.e.f.d_2.f(integer, integer2, integer3, integer4, integer5);
    }

    /**
     * The mode comes from kind alone; target and val do not set it.
     */
    public MediaBundleAdapter(Controller.Target target, int val, int kind) {
        mode = kind;
    }
}
