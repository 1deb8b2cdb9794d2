package app.player.base;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.galromex.inovation_group.music_bolero.R;
import com.galromex.inovation_group.music_bolero.data.model.db.Song;
import com.galromex.inovation_group.music_bolero.service.PlayService;
import com.galromex.inovation_group.music_bolero.views.ui.base.viewmodel.BaseLifecycleViewModel;

import app.notification.MusicPlayer;
import app.player.lifecycle.PlayerLifecycleListener;
import app.ui.adapter.PaginatedAdapter;
import app.ui.play.PlayFragment;
import ui.infosong.InfoSongSheet;

import java.lang.ref.WeakReference;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;

import javax.inject.Inject;

import dagger.android.support.DaggerAppCompatActivity;

/**
 * Subclasses must extend this directly with concrete type arguments, because onCreate reads the
 * second one to pick the ViewModel class.
 */
public abstract class BaseActivity<BINDING extends ViewDataBinding, VM extends BaseLifecycleViewModel> extends DaggerAppCompatActivity {
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    public PlayerLifecycleListener lifecycleListener;
    public BINDING binding;
    public PlayService playService;
    public PaginatedAdapter playerPanel;
    public BaseFragment contentFragment;
    public ServiceConnection serviceConnection;
    public boolean fragmentShown;
    public VM viewModel;

    public BaseActivity() {
        new WeakReference<>(null);
    }

    public abstract int getLayoutId();

    public void initViews() {
    }

    public boolean isPlayerVisible() {
        return false;
    }

    public abstract void setupViews();

    public boolean shouldInterceptBack() {
        return false;
    }

    /**
     * On connect, this stores the service and registers a lifecycle listener. Disconnect only logs
     * and leaves playService set.
     */
    public class PlayServiceConnection implements ServiceConnection {
        public PlayServiceConnection() {
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            BaseActivity.this.playService = ((PlayService.PlayBinder) service).getService();
            BaseActivity.this.attachLifecycle();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.e(PlayServiceConnection.class.getSimpleName(), "service disconnected");
        }
    }

    public void attachLifecycle() {
        this.lifecycleListener = new PlayerLifecycleListener(this);
        this.lifecycleListener.setLifeCycle(this);
        MusicPlayer player = MusicPlayer.PlayerHolder.instance;
        PlayerLifecycleListener listener = this.lifecycleListener;
        // The contains check keeps this instance from being added twice.
        if (!player.listeners.contains(listener)) {
            player.listeners.add(listener);
        }
    }

    public PaginatedAdapter createPlayerPanel() {
        return null;
    }

    public void handleIntentData(Bundle bundle) {
    }

    public void observeViewModel() {
        this.viewModel.refreshing.observe(this, new PlayerHideObserver(this));
        this.viewModel.endReached.observe(this, new PlayerShowObserver(this));
    }

    public void onPanelHidden() {
    }

    public void showCustomBottomSheet(Song song, ArrayList<Song> data) {
        InfoSongSheet.Builder bb = new InfoSongSheet.Builder();
        bb.arguments.putParcelable("data", song);
        bb.arguments.putParcelableArrayList("data_list", data);
        bb.build().show(getSupportFragmentManager(), "Custom Bottom Sheet");
    }

    public void showContentFragment() {
        // The flag guard keeps a second call from adding or showing the fragment again. The first
        // call creates PlayFragment in R.id.root, and later calls show the kept instance.
        if (!this.fragmentShown) {
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.setCustomAnimations(R.anim.fragment_slide_up, 0, 0, 0);
            BaseFragment baseFragment = this.contentFragment;
            if (baseFragment == null) {
                BaseFragment fragment = new PlayFragment();
                this.contentFragment = fragment;
                transaction.replace(R.id.root, fragment);
            } else {
                transaction.show(baseFragment);
            }
            transaction.commitAllowingStateLoss();
            manager.executePendingTransactions();
            this.fragmentShown = true;
        }
    }

    public void hideContentFragment() {
        // The hide is posted, not run now, so fragmentShown stays true until HideFragmentRunnable
        // runs.
        new Handler().post(new HideFragmentRunnable(this));
    }

    @Override
    public void onBackPressed() {
        boolean consumed = false;
        // A shown content fragment consumes back. Otherwise a subclass may intercept it before the
        // default handling runs.
        if (this.contentFragment != null && this.fragmentShown) {
            hideContentFragment();
            consumed = true;
        }
        if (!consumed && !shouldInterceptBack()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = getLayoutId();
        BINDING b = DataBindingUtil.setContentView(this, layoutId);
        this.binding = b;
        Type type = getClass().getGenericSuperclass();
        // Index 1 is VM. A superclass that is not parameterized, such as an intermediate subclass,
        // falls back to BaseLifecycleViewModel.
        Class<VM> cls = (Class) (type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[1] : BaseLifecycleViewModel.class);
        ViewModelProvider.Factory factory = this.viewModelFactory;
        // Without an injected factory, the activity's default one (built from the application and
        // the intent extras, created once and then reused) is used.
        if (factory == null) {
            factory = getDefaultViewModelProviderFactory();
        }
        // An instance of this class already kept in the activity's store is reused.
        this.viewModel = new ViewModelProvider(this, factory).get(cls);
        this.binding.setVariable(14, this.viewModel);
        this.binding.setLifecycleOwner(this);
        this.binding.executePendingBindings();
        this.viewModel.position.observe(this, new ActivityIntObserver(this));
        getLifecycle().addObserver(this.viewModel);
        // Intent data is handled before initViews and setupViews, so both can rely on it.
        if (getIntent().getBundleExtra("data") != null) {
            handleIntentData(getIntent().getBundleExtra("data"));
        }
        initViews();
        setupViews();
        if (this.viewModel != null) {
            observeViewModel();
        }
        // onPanelHidden runs before playerPanel is created, so overrides see it null. This is also
        // why the observers null-check it.
        onPanelHidden();
        this.playerPanel = createPlayerPanel();
        Intent playerService = new Intent();
        playerService.setClass(this, PlayService.class);
        this.serviceConnection = new PlayServiceConnection();
        // The connection is kept so onDestroy can unbind it. playService stays null until
        // onServiceConnected runs.
        bindService(playerService, this.serviceConnection, 1);
    }

    @Override
    public void onDestroy() {
        MusicPlayer player = MusicPlayer.PlayerHolder.instance;
        // This is null if the service never connected, because only attachLifecycle sets it.
        PlayerLifecycleListener playerLifecycleListener = this.lifecycleListener;
        player.listeners.remove(playerLifecycleListener);
        if (this.serviceConnection != null) {
            unbindService(this.serviceConnection);
        }
        super.onDestroy();
    }

    public void onBackStackChanged(int count) {
        // Only a count of 0 shows the content fragment. Other counts do nothing here.
        if (count == 0) {
            showContentFragment();
        }
    }

    public void setStatusBarColor2(int statusBarColor) {
        // API 21 and above apply the color. Levels 19 and 20 only add a window flag and ignore
        // statusBarColor, and older levels do nothing.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().getDecorView().setSystemUiVisibility(1280);
            getWindow().addFlags(Integer.MIN_VALUE);
            getWindow().setStatusBarColor(statusBarColor);
        } else if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(67108864);
        }
    }

    /**
     * This matches setStatusBarColor2 called with color 0.
     */
    public void setTransparentStatusBar() {
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().getDecorView().setSystemUiVisibility(1280);
            getWindow().addFlags(Integer.MIN_VALUE);
            getWindow().setStatusBarColor(0);
        } else if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(67108864);
        }
    }

    public void showSoftKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService("input_method");
        // Focus is requested before showSoftInput so the keyboard opens for v.
        v.requestFocus();
        imm.showSoftInput(v, 0);
    }
}
