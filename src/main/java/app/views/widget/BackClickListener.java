package app.views.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import com.galromex.inovation_group.music_bolero.views.widget.BackButton;

/**
 * Click listener of the back icon: it leaves the screen, finishing the activity that holds it.
 */
public class BackClickListener implements View.OnClickListener {
    public final BackButton backButton;

    public BackClickListener(BackButton backButton) {
        this.backButton = backButton;
    }

    @Override
    public void onClick(View view) {
        // The view's context may wrap the activity (a themed context), so it is unwrapped first.
        Context context = backButton.getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
