/*
 * Dimmed dialog for choosing a sleep timer length, either from four preset radio buttons or from
 * typed minutes. Each choice starts the shared SleepTimerHolder timer in milliseconds and saves
 * the minutes under the "TIMER" preference. initView reads that preference back to pre-check the
 * matching radio while the app-wide sleepTimerOn flag is set. initView also registers the dialog
 * as the timer listener and wires the radio group and countdown switch to selectTimer. View-model
 * event 15 applies the typed input, and showRemainingTime renders the countdown label.
 */
package ui.alarm.sleep;

import com.galromex.inovation_group.music_bolero.MusicApp;
import com.galromex.inovation_group.music_bolero.R;
import com.galromex.inovation_group.music_bolero.views.ui.alarm.AlarmViewModel;

import app.databinding.DialogAlarmBinding;
import app.news.di.AppPreferences;
import app.notification.SleepTimer;
import app.notification.SleepTimer.SleepTimerHolder;
import app.ui.base.DimmedDialogFragment;
import app.ads.DurationFormat;

import javax.inject.Inject;

public class SleepTimerDialog extends DimmedDialogFragment<DialogAlarmBinding, AlarmViewModel> implements SleepTimer.SleepTimerListener {

    @Inject
    public AppPreferences preferences;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_alarm;
    }

    @Override
    public void handleViewModelEvent(int code) {
        super.handleViewModelEvent(code);
        // Only event 15 gets extra handling; every other code goes to the base class alone.
        if (code == 15) {
            // Empty input starts and saves nothing, but the dialog is still dismissed below.
            if (!binding.inputTimerEditText.getText().toString().isEmpty()) {
                // The text is read as whole minutes, so typing 45 starts the timer with 45 * 60 *
                // 1000 = 2,700,000 ms.
                SleepTimerHolder.instance.start(Integer.valueOf(binding.inputTimerEditText.getText().toString()) * 60 * 1000);
                // Raw minutes are saved, so a typed value other than 15, 30, 60 or 120 pre-checks
                // no radio in initView.
                preferences.mPref.edit().putInt("TIMER", Integer.valueOf(binding.inputTimerEditText.getText().toString())).apply();
            }
            dismiss();
        }
    }

    @Override
    public void initView() {
        // Each time the view is set up, this dialog replaces the previous listener on the shared
        // timer.
        SleepTimerHolder.instance.listener = this;
        // A stored 0 is the default when nothing was saved, so it restores nothing.
        if (preferences.mPref.getInt("TIMER", 0) != 0 && MusicApp.sleepTimerOn.get()) {
            switch (preferences.mPref.getInt("TIMER", 0)) {
                case 15:
                    binding.radio15.setChecked(true);
                    break;
                case 30:
                    binding.radio30.setChecked(true);
                    break;
                case 60:
                    binding.radio60.setChecked(true);
                    break;
                case 120:
                    binding.radio120.setChecked(true);
                    break;
            }
        }

        // This listener is attached after the restore above, so pre-checking the saved radio does
        // not restart the timer.
        binding.timeGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (group.isClickable()) {
                selectTimer(this, checkedId);
            }
        });

        binding.countDownSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // isPressed limits this to user toggles, so changing the switch from code does nothing
            // here.
            if (buttonView.isPressed()) {
                if (isChecked) {
                    // If no radio is checked, the id is -1, and selectTimer then checks the
                    // 30-minute radio through its default branch.
                    selectTimer(this, binding.timeGroup.getCheckedRadioButtonId());
                } else {
                    SleepTimerHolder.instance.stop();
                    // Clearing sleepTimerOn keeps initView from restoring the saved choice next time.
                    MusicApp.sleepTimerOn.set(false);
                }
            }
        });
    }

    public void showRemainingTime(long untilFinish) {
        if (!binding.remainingTime.getText().toString().equals(DurationFormat.formatDuration(untilFinish))) {
            // A remaining time shorter than the smallest shown unit would read "00:00", so
            // "<00:01'" is shown instead.
            if (DurationFormat.formatDuration(untilFinish).equals("00:00")) {
                binding.remainingTime.setText("<00:01'");
            } else {
                binding.remainingTime.setText(DurationFormat.formatDuration(untilFinish) + "'");
            }
        }
    }

    // Starts the sleep timer for the checked duration and stores the chosen minutes
    public static void selectTimer(SleepTimerDialog dialog, int checkedId) {
        // Each preset starts the timer in milliseconds and saves its minutes, for example 30 gives
        // 1,800,000 ms and stores 30.
        switch (checkedId) {
            case R.id.radio_15:
                SleepTimerHolder.instance.start(15 * 60 * 1000);
                dialog.preferences.mPref.edit().putInt("TIMER", 15).apply();
                break;
            case R.id.radio_30:
                SleepTimerHolder.instance.start(30 * 60 * 1000);
                dialog.preferences.mPref.edit().putInt("TIMER", 30).apply();
                break;
            case R.id.radio_60:
                SleepTimerHolder.instance.start(60 * 60 * 1000);
                dialog.preferences.mPref.edit().putInt("TIMER", 60).apply();
                break;
            case R.id.radio_120:
                SleepTimerHolder.instance.start(120 * 60 * 1000);
                dialog.preferences.mPref.edit().putInt("TIMER", 120).apply();
                break;
            default:
                // This branch starts no timer itself; checking the radio fires the group listener,
                // which then calls selectTimer with the 30-minute id.
                dialog.binding.radio30.setChecked(true);
                break;
        }
    }
}
