package app.mirror;

import cydenex.photoeditor.magicphoto.mirroreffect.Act.EditImageActivity;

/**
 * All overrides are empty; the activity argument is ignored.
 */
public class EditImageBaseCallback extends b.d.b.a.a.b_2 {

    public EditImageBaseCallback(EditImageActivity activity) {
    }

    @Override
    public void a() {
    }

    @Override
    public void a(int errorCode) {
    }

    @Override
    public void d() {
    }

    @Override
    public void e() {
    }
}
