package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.renralin.nsiPrizechecker.R;

/**
 * Non-cancelable dialog with a transparent window which shows the loading layout.
 */
public final class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        //cancel the dialog only if Dialog.cancel() is called.
        super(context);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        //make window without title
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        //make the window transparent.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The content is set only after the window feature request, because requestFeature throws
        // once content has been added.
        setContentView(R.layout.custom_dialog_loading);
    }
}
