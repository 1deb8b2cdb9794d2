package test.lists;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import start.Start;

/** What the list tests look at and tap: shown views, texts, rows, fragments and dialogs. */
public final class Screen {

    private Screen() {
    }

    /** The first shown view under root that is of the type and, when text is given, shows it. */
    public static <T extends View> T find(View root, Class<T> type, String text) {
        if (!root.isShown()) {
            return null;
        }
        if (type.isInstance(root) && (text == null
                || root instanceof TextView && text.contentEquals(((TextView) root).getText()))) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the shown text (or the row holding it, as a finger would) and lets the app settle. */
    public static void tap(View root, String text) throws Exception {
        View view = find(root, TextView.class, text);
        if (view == null) {
            throw new AssertionError("no shown \"" + text + "\"");
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        Start.settle();
    }

    /** Taps a view and lets the app settle. */
    public static void tap(View view) throws Exception {
        view.performClick();
        Start.settle();
    }

    /** The row of the first shown list under root whose first text is the title, once it is there. */
    public static View row(View root, String title) throws Exception {
        for (int tries = 0; tries < 30; tries++) {
            RecyclerView list = find(root, RecyclerView.class, null);
            for (int i = 0; list != null && i < list.getChildCount(); i++) {
                if (find(list.getChildAt(i), TextView.class, title) != null) {
                    return list.getChildAt(i);
                }
            }
            Start.settle();
        }
        throw new AssertionError("no row \"" + title + "\" in " + titles(root));
    }

    /** Asserts what the app shows once its background work has come back (at most ~6 s). */
    public static void expect(Object expected, Callable<?> shown) throws Exception {
        Object value = shown.call();
        for (int tries = 0; tries < 30 && !expected.equals(value); tries++) {
            Start.settle();
            value = shown.call();
        }
        assertEquals(expected, value);
    }

    /** The first text of each row of the first shown list under root. */
    public static List<String> titles(View root) {
        List<String> titles = new ArrayList<>();
        RecyclerView list = find(root, RecyclerView.class, null);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            TextView text = find(list.getChildAt(i), TextView.class, null);
            titles.add(text == null ? "" : text.getText().toString());
        }
        return titles;
    }

    /** The shown fragment of the type, searched through the activity's fragments and their children. */
    public static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        return shown(activity.getSupportFragmentManager(), type);
    }

    private static <T extends Fragment> T shown(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (!fragment.isAdded() || fragment.isHidden()) {
                continue;
            }
            if (type.isInstance(fragment)
                    && (!(fragment instanceof DialogFragment) || ((DialogFragment) fragment).getDialog().isShowing())) {
                return type.cast(fragment);
            }
            T child = shown(fragment.getChildFragmentManager(), type);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** The window content of a shown dialog fragment. */
    public static View window(DialogFragment dialog) {
        return dialog.getDialog().getWindow().getDecorView();
    }

    /** The window content of the dialog shown last (an AlertDialog the app built). */
    public static View latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
    }
}
