/*
 * Maps system audio focus changes onto the shared player. A permanent loss pauses and gives up
 * focus. A transient loss pauses and marks playback to resume. Ducking halves the volume, and
 * regaining focus restores full volume and resumes if marked.
 */
package app.notification;

import android.content.Context;
import android.media.AudioManager;

/**
 * Handle event when other app want to play audio.
 */

public class AudioFocusListener implements  AudioManager.OnAudioFocusChangeListener {
    /**
     * Set by a transient loss and cleared on each gain; the resume it triggers goes through
     * play(true), which returns early unless the player is preparing or paused.
     */
    public boolean resumeOnFocus;
    public AudioManager audioManager;
        public AudioFocusListener(Context context) {
            audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        }

        @Override
        public void onAudioFocusChange(int focusChange) {
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_GAIN:
                    if (resumeOnFocus)
                        MusicPlayer.PlayerHolder.instance.play(true);
                    MusicPlayer.PlayerHolder.instance.mediaPlayer.setVolume(1.0f, 1.0f);
                    resumeOnFocus = false;
                    break;
                case AudioManager.AUDIOFOCUS_LOSS:
                    MusicPlayer.PlayerHolder.instance.stop(true,false);
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    MusicPlayer.PlayerHolder.instance.stop(false,false);
                    resumeOnFocus = true;
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    MusicPlayer.PlayerHolder.instance.mediaPlayer.setVolume(0.5f, 0.5f);
                    break;
            }
        }
    }
