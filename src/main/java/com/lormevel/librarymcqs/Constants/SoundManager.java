/*
 * Loads three sounds into one SoundPool and keeps the pool and the sample IDs in static fields, so
 * InitSound must run before playSound. A second InitSound releases the old pool first. Any index
 * outside 0 to 2 makes playSound throw.
 */
package com.lormevel.librarymcqs.Constants;

import android.content.Context;
import android.media.SoundPool;

import com.lormevel.librarymcqs.R;

/**
 * Plays the study screen's three short sounds: 0 on navigation, 1 on a right pick and 2 on a
 * wrong one.
 */
public class SoundManager {
    static SoundPool soundPool;
    private static int[] sounds;

    public static void InitSound(Context context) {
        if (soundPool != null) {
            soundPool.release();
        }
        soundPool = new SoundPool.Builder().setMaxStreams(3).build();
        sounds = new int[]{soundPool.load(context, R.raw.sound_next, 1),
                soundPool.load(context, R.raw.sound_right, 1),
                soundPool.load(context, R.raw.sound_wrong, 1)};
    }

    public static void playSound(int n) {
        // Plays at full left and right volume, with priority 1, no loop and normal rate.
        soundPool.play(sounds[n], 1, 1, 1, 0, 1);
    }
}
