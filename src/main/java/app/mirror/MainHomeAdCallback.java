package app.mirror;

import com.google.android.gms.ads.VideoController;
import cydenex.photoeditor.magicphoto.mirroreffect.Act.MainHomeActivity;

/**
 * Only onVideoEnd() is overridden, and it does nothing; the activity is ignored.
 */
public class MainHomeAdCallback extends VideoController.VideoLifecycleCallbacks {

    public MainHomeAdCallback(MainHomeActivity activity) {
    }

    @Override
    public void onVideoEnd() {
    }
}
