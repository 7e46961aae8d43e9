/*
 * Plays queued audio files one at a time through a single MediaPlayer created on demand.
 * addPlayMediaFile appends a path and, when nothing is playing or already scheduled, calls
 * playAndSetData. playAndSetData pops the head of playList, points the player at an asset or a
 * file and prepares it asynchronously. onPrepared starts playback, and the completion and error
 * listeners call playAndSetData again so the queue drains. An empty queue or any exception ends
 * the chain in releaseMediaPlayer, which frees the player, clears the queue and resets
 * playScheduled. With playMode 1, the listeners also report completion or error to
 * AndroidAudioControl.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Build;

import com.autonavi.amapauto.jni.AndroidAudioControl;

import java.util.ArrayList;

public class WavMediaPlayer implements WavPlayer {
    private static final String TAG = "AutoWavMediaPlayer";
    public MediaPlayer mediaPlayer;
    /**
     * Percentage from the latest addPlayMediaFile call; setVolume divides it by 100 to get the
     * player gain.
     */
    public int volume = 100;
    public int playMode = 0;
    public ArrayList<String> playList = new ArrayList<>();
    /**
     * Set when a playback chain starts and cleared only in releaseMediaPlayer. It blocks a second
     * chain while the player is still preparing, when isPlaying is still false.
     */
    public boolean playScheduled;

    public WavMediaPlayer() {
    }

    public WavMediaPlayer(int playMode) {
        this.playMode = playMode;
    }

    /**
     * Queued paths share one volume: each call overwrites the volume field, and the value applies
     * to whichever file is prepared next.
     */
    @Override
    public synchronized void addPlayMediaFile(String locaPath, int inputVolume) {
        try {
            Logger.log(TAG, "addPlayMediaFile filePath:{?} mMediaPlayer:{?}", new Object[]{locaPath, mediaPlayer == null ? null : mediaPlayer.isPlaying()});
            playList.add(locaPath);
            volume = inputVolume;
            if ((mediaPlayer == null || !mediaPlayer.isPlaying()) && !playScheduled) {
                playScheduled = true;
                playAndSetData();
            }
        } catch (Exception e) {
            Logger.log(TAG, e.getMessage(), new Object[]{e});
        }
    }

    /**
     * Reports 3 while the player is playing and 1 otherwise. It also reports 1 when isPlaying
     * throws, after logging the exception.
     */
    @Override
    public int getPlayState() {
        int playState = 1;
        try {
            if (null != mediaPlayer && mediaPlayer.isPlaying()) {
                playState = 3;
            }
        } catch (Exception e) {
            Logger.log(TAG, e.getMessage(), new Object[]{e});
        }
        Logger.log(TAG, "getFilePlayStates fileAudioState={?} mPlayMode:{?}", new Object[]{playState, playMode});
        return playState;
    }

    @Override
    public void releaseMediaPlayer() {
        // Cleared before the null check so that, even with no player, the next addPlayMediaFile
        // can start a new chain.
        playScheduled = false;
        Logger.log(TAG, "enter releaseMediaPlayer!, mediaPlayer:{?}", new Object[]{mediaPlayer});
        MediaPlayer localMediaPlayer = this.mediaPlayer;
        if (localMediaPlayer == null) {
            return;
        }
        try {
            playList.clear();
            // The listener is removed before stop so that no completion callback re-enters
            // playAndSetData on a player being torn down.
            localMediaPlayer.setOnCompletionListener(null);
            localMediaPlayer.stop();
            localMediaPlayer.reset();
            localMediaPlayer.release();
        } catch (Throwable e) {
            Logger.log(TAG, e.getMessage(), new Object[]{e});
        } finally {
            // Nulls the field even if stop, reset or release threw, so the next file gets a fresh
            // player.
            mediaPlayer = null;
        }
    }

    public void setVolume(int volume) {
        try {
            float wavVolumePercent = 0;
            // Gain comes from the volume field, so 100 gives 1.0f and 35 gives 0.35f, applied to
            // both channels.
            wavVolumePercent = (float) this.volume / 100;
            Logger.log(TAG, "setVolume:{?} wavVolumePercent:{?}", new Object[]{wavVolumePercent, this.volume});
            mediaPlayer.setVolume(wavVolumePercent, wavVolumePercent);
        } catch (Exception e) {
            Logger.log(TAG, e.getMessage(), new Object[]{e});
        }
    }

    public int getStreamType() {
        return AutoAudioManager.getInstance().getAudioConfig().getStreamType();
    }

    public static int getPlayMode(WavMediaPlayer wavMediaPlayer) {
        return wavMediaPlayer.playMode;
    }

    public static void playNext(WavMediaPlayer wavMediaPlayer) {
        wavMediaPlayer.playAndSetData();
    }

    /**
     * Advances the queue. An empty list ends playback through releaseMediaPlayer; otherwise reset
     * returns an existing player to the idle state that setDataSource requires. Any exception also
     * releases the player and drops the remaining queue.
     */
    public final void playAndSetData() {
        Logger.log(TAG, "playAndSetData mPlayMode:{?}", new Object[]{playMode});
        try {
            if (playList.size() == 0) {
                releaseMediaPlayer();
                return;
            }
            if (null != mediaPlayer) {
                mediaPlayer.reset();
            }

            playByMediaPlayer(playList.get(0));
            // The head is removed after playByMediaPlayer returns, even when it returned early
            // because no player could be created.
            playList.remove(0);
        } catch (Exception e) {
            Logger.logException(TAG, "playAndSetData:exception :", e, new Object[0]);
            releaseMediaPlayer();
        }
    }


    public void playByMediaPlayer(String fileName) {
        Logger.log(TAG, "playByMediaPlayer filepaht:{?}", new Object[]{fileName});
        if(mediaPlayer == null) {
            try {
                mediaPlayer=new MediaPlayer();
                // setAudioAttributes exists only from API 21, and attributes or stream type must
                // be set before the data source. Otherwise the stream type from the audio config
                // is used.
                if (Build.VERSION.SDK_INT >= 21 && AutoAudioManager.getInstance().getAudioConfig().isUserHighVersionAudioApi) {
                    Logger.log(TAG, "create MediaPlayer isUserHighVersionAudioApi ", new Object[0]);
                    AudioAttributes attr = AutoAudioManager.getInstance().createAudioAttributes(4);
                    mediaPlayer.setAudioAttributes(attr);
                } else {
                    int streamType = getStreamType();
                    Logger.log(TAG, "playByMediaPlayer streamtype={?}",
                            new Object[]{streamType});
                    mediaPlayer.setAudioStreamType(streamType);
                }
            } catch(Exception e) {
                Logger.log(TAG, e.getMessage(), new Object[]{ e });
             }
        }
        // Still null only when the MediaPlayer constructor threw; a configuration failure after
        // construction leaves a player in place.
        final MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer == null) {
            Logger.log(TAG, "playByMediaPlayer mMediaPlayer init failed!!!", new Object[0]);
            return;
        }
        setVolume(volume);
        try {
            if (fileName.contains("android_assets")) {
                // Asset paths keep everything from the first "res" as the asset name, so
                // "/x/android_assets/res/a.wav" opens "res/a.wav". A path without "res" makes
                // substring throw; the catch below handles it and releases the player.
                String assetsFileName = fileName.substring(fileName.indexOf("res"));
                AssetFileDescriptor assetFileDescriptor =
                        JniContext.getInstance().getContext().getAssets().openFd(assetsFileName);
                mediaPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(),
                        assetFileDescriptor.getLength());
                assetFileDescriptor.close();
            } else {
                mediaPlayer.setDataSource(fileName);
            }
            // Preparation runs asynchronously, and playback starts only in onPrepared.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(android.media.MediaPlayer mediaPlayer) {
                    Logger.log(TAG, "playByMediaPlayer :onPrepared", new Object[0]);
                    mediaPlayer.start();
                }
            });
            // Chains to the next file before notifying. After the last file, playNext finds an
            // empty queue and releases the player.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    Logger.log(TAG, "playByMediaPlayer :onCompletion mPlayMode:{?}", new Object[]{getPlayMode(WavMediaPlayer.this)});
                    playNext(WavMediaPlayer.this);
                    if (1 == getPlayMode(WavMediaPlayer.this)) {
                        AndroidAudioControl.notifyPlayStateChange(6);
                    }
                }
            });
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener and the queue advances only once. playNext may already have
            // released the player by the time the logging switches run.
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                    Logger.log(TAG, "playByMediaPlayer :onError what:{?} mPlayMode:{?}", new Object[]{what, getPlayMode(WavMediaPlayer.this)});
                    playNext(WavMediaPlayer.this);
                    if (1 == getPlayMode(WavMediaPlayer.this)) {
                        AndroidAudioControl.notifyPlayStateChange(7);
                    }
                    switch (what) {
                        case android.media.MediaPlayer.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK:
                            Logger.log(TAG, "MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK", new Object[0]);
                            break;
                        case android.media.MediaPlayer.MEDIA_ERROR_SERVER_DIED:
                            Logger.log(TAG, "MEDIA_ERROR_SERVER_DIED", new Object[0]);
                            break;
                        case android.media.MediaPlayer.MEDIA_ERROR_MALFORMED:
                            Logger.log(TAG, "MEDIA_ERROR_MALFORMED", new Object[0]);
                            break;
                        case android.media.MediaPlayer.MEDIA_ERROR_TIMED_OUT:
                            Logger.log(TAG, "MEDIA_ERROR_TIMED_OUT", new Object[0]);
                            break;
                        case android.media.MediaPlayer.MEDIA_ERROR_IO:
                            Logger.log(TAG, "MEDIA_ERROR_IO", new Object[0]);
                            break;
                        case android.media.MediaPlayer.MEDIA_ERROR_UNKNOWN:
                            Logger.log(TAG, "MEDIA_ERROR_UNKNOWN", new Object[0]);
                            break;
                        case android.media.MediaPlayer.MEDIA_ERROR_UNSUPPORTED:
                            Logger.log(TAG, "MEDIA_ERROR_UNSUPPORTED", new Object[0]);
                            break;
                        default:
                            break;
                    }
                    switch (extra) {
                        case android.media.MediaPlayer.MEDIA_INFO_NOT_SEEKABLE:
                            Logger.log(TAG, "MEDIA_INFO_NOT_SEEKABLE", new Object[0]);
                            break;
                        case android.media.MediaPlayer.MEDIA_INFO_VIDEO_TRACK_LAGGING:
                            Logger.log(TAG, "MEDIA_INFO_VIDEO_TRACK_LAGGING", new Object[0]);
                            break;
                        case android.media.MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                            Logger.log(TAG, "MEDIA_INFO_VIDEO_RENDERING_START", new Object[0]);
                            break;
                        case android.media.MediaPlayer.MEDIA_INFO_UNKNOWN:
                            Logger.log(TAG, "MEDIA_INFO_UNKNOWN", new Object[0]);
                            break;
                        case android.media.MediaPlayer.MEDIA_INFO_BUFFERING_START:
                            Logger.log(TAG, "MEDIA_INFO_METADATA_UPDATE", new Object[0]);
                            break;
                        case android.media.MediaPlayer.MEDIA_INFO_METADATA_UPDATE:
                            Logger.log(TAG, "MEDIA_INFO_METADATA_UPDATE", new Object[0]);
                            break;
                        case android.media.MediaPlayer.MEDIA_INFO_BAD_INTERLEAVING:
                            Logger.log(TAG, "MEDIA_INFO_BAD_INTERLEAVING", new Object[0]);
                            break;
                        case android.media.MediaPlayer.MEDIA_INFO_BUFFERING_END:
                            Logger.log(TAG, "MEDIA_INFO_BUFFERING_END", new Object[0]);
                            break;
                        default:
                            break;
                    }
                    return true;
                }
            });
        } catch (Exception e) {
            // Failures while setting the source or listeners release the player and clear the
            // queue, so the next addPlayMediaFile starts over.
            Logger.logException(TAG, "playByMediaPlayer:exception :", e, new Object[0]);
            releaseMediaPlayer();
        } finally {
            Logger.log(TAG, "playByMediaPlayer finally:", new Object[0]);
        }
    }
}
