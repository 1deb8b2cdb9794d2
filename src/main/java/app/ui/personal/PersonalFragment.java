/*
 * Turns the Personal tab's click codes into navigation. Two of the entries open the same
 * PlayListActivity and differ only in the string key passed to start. One opens MyPlayListActivity
 * directly, and one shows the sleep timer as a dialog.
 */
package app.ui.personal;

import android.content.Intent;

import com.galromex.inovation_group.music_bolero.R;
import com.galromex.inovation_group.music_bolero.views.ui.personal.PersonalViewModel;
import com.galromex.inovation_group.music_bolero.views.ui.playList.PlayListActivity;
import com.galromex.inovation_group.music_bolero.views.ui.playList.list.MyPlayListActivity;

import app.databinding.FragmentPersonalBinding;
import app.player.base.BaseFragment;
import ui.alarm.sleep.SleepTimerDialog;

/**
 * The Personal tab (MainActivity's tab 3). Its entries send 22 my playlists, 23 recently played,
 * 24 downloaded songs (shown only while downloadEnabled) and 25 the sleep timer.
 */
public class PersonalFragment extends BaseFragment<FragmentPersonalBinding, PersonalViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_personal;
    }

    /**
     * Left empty, so this tab adds no view setup of its own.
     */
    @Override
    public void setupViews() {
    }

    @Override
    public void handleClick(int code) {
        switch (code) {
            case 22:
                startActivity(new Intent(requireContext(), MyPlayListActivity.class));
                break;
            // This case and the next open one activity; the key string decides which list it
            // shows.
            case 23:
                PlayListActivity.start(requireContext(), "MUSIC_AS_PLAY");
                break;
            case 24:
                PlayListActivity.start(requireContext(), "MUSIC_IN_LOCAL");
                break;
            case 25:
                // The dialog is shown in the manager that holds this fragment, under this tag.
                new SleepTimerDialog().show(getParentFragmentManager(), "Sleep Timer");
                break;
            // Any other code, such as an unknown one, does nothing.
            default:
                break;
        }
    }
}
