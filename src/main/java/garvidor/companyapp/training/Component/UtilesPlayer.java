/*
 * Holds shared constants for a media player component, namely action strings naming player
 * commands and UI updates and a notification id for a foreground service, plus a helper that
 * decodes a bundled drawable into a Bitmap to use as default album art.
 */
package garvidor.companyapp.training.Component;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import garvidor.companyapp.training.R;

public class UtilesPlayer {

    /**
     * Every value here is distinct. DOPLAY_ACTION's value ends in init, so match on the constant
     * rather than on a spelled-out string.
     */
    public interface ACTION {
        String CHECKPLAY_ACTION = "garvidor.company.training.component.action.checkplay";
        String PLAY_ACTION = "garvidor.company.training.component.action.play";
        String PAUSE_ACTION = "garvidor.company.training.component.action.pause";
        String PAUSE_ACTION_CHANNEL = "garvidor.company.training.component.action.pause_channel";
        String STATUS_ID_PLAY = "garvidor.company.training.component.action.statusid";
        String SPEED_ACTION = "garvidor.company.training.component.action.speed";
        String SEEK_ACTION = "garvidor.company.training.component.action.seek";
        String NEXT_ACTION = "garvidor.company.training.component.action.next";
        String PREV_ACTION = "garvidor.company.training.component.action.prev";
        String DOPLAY_ACTION = "garvidor.company.training.component.action.init";
        String UPDATE_UI = "garvidor.company.training.component.action.updateui";
        String STARTPLAYER_ACTION = "garvidor.company.training.component.action.startservicep";
        String STOPPLAYER_ACTION = "garvidor.company.training.component.action.stopservicep";
        String COUNTDOWN_OFF="garvidor.company.training.component.action.countdownOFF";
        String COUNTDOWN_TIMER="garvidor.company.training.component.action.countdown";

    }
     public interface NOTIFICATION_ID {
        int FOREGROUND_SERVICE = 101;
    }
    // Returns null if the resource cannot be decoded
    public  static Bitmap getDefaultAlbumArt(Context context) {
        Bitmap bm = null;
        // Default options decode the drawable at full size with the default bitmap config.
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Catching Error also covers OutOfMemoryError during decoding, so the caller gets null
        // instead of a crash.
        try{
            bm = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_music_noti, options);
        }
        catch (Error ee){}
        catch (Exception ee){}
        return bm;
    }


}
