package di.modules;

import com.galromex.inovation_group.music_bolero.views.ui.alarm.AlarmViewModel;
import com.galromex.inovation_group.music_bolero.views.ui.category.CategoryViewModel;
import com.galromex.inovation_group.music_bolero.views.ui.explore.ExploreViewModel;
import com.galromex.inovation_group.music_bolero.views.ui.explore.listSong.ListSongViewModel;
import com.galromex.inovation_group.music_bolero.views.ui.favorite.FavoriteViewModel;
import com.galromex.inovation_group.music_bolero.views.ui.infoSong.InfoSongViewModel;
import com.galromex.inovation_group.music_bolero.views.ui.main.MainViewModel;
import com.galromex.inovation_group.music_bolero.views.ui.personal.PersonalViewModel;
import com.galromex.inovation_group.music_bolero.views.ui.play.PlayViewModel;
import com.galromex.inovation_group.music_bolero.views.ui.playList.PlayListViewModel;
import com.galromex.inovation_group.music_bolero.views.ui.playList.create.CreatePlayListViewModel;
import com.galromex.inovation_group.music_bolero.views.ui.playList.info.InfoPlayListViewModel;
import com.galromex.inovation_group.music_bolero.views.ui.playList.list.MyPlayListViewModel;
import com.galromex.inovation_group.music_bolero.views.ui.playList.select.SelectPlayListViewModel;
import com.galromex.inovation_group.music_bolero.views.ui.search.SearchViewModel;
import com.galromex.inovation_group.music_bolero.views.ui.splash.SplashViewModel;

import app.music.viewmodel.MusicViewModelFactory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ViewModelModule {

    /**
     * Each method exposes its parameter's existing binding as ViewModel; the concrete class needs
     * its own binding for this to resolve.
     */
    @Binds
    public abstract ViewModel bindAlarmViewModel(AlarmViewModel viewModel);

    @Binds
    public abstract ViewModel bindCategoryViewModel(CategoryViewModel viewModel);

    @Binds
    public abstract ViewModel bindCreatePlayListViewModel(CreatePlayListViewModel viewModel);

    @Binds
    public abstract ViewModel bindExploreViewModel(ExploreViewModel viewModel);

    @Binds
    public abstract ViewModel bindFavoriteViewModel(FavoriteViewModel viewModel);

    @Binds
    public abstract ViewModel bindInfoPlayListViewModel(InfoPlayListViewModel viewModel);

    @Binds
    public abstract ViewModel bindInfoSongViewModel(InfoSongViewModel viewModel);

    @Binds
    public abstract ViewModel bindListSongViewModel(ListSongViewModel viewModel);

    @Binds
    public abstract ViewModel bindMainViewModel(MainViewModel viewModel);

    @Binds
    public abstract ViewModel bindMyPlayListViewModel(MyPlayListViewModel viewModel);

    @Binds
    public abstract ViewModel bindPersonalViewModel(PersonalViewModel viewModel);


    @Binds
    public abstract ViewModel bindPlayListViewModel(PlayListViewModel viewModel);

    @Binds
    public abstract ViewModel bindPlayViewModel(PlayViewModel viewModel);

    @Binds
    public abstract ViewModel bindSearchViewModel(SearchViewModel viewModel);

    @Binds
    public abstract ViewModel bindSelectPlayListViewModel(SelectPlayListViewModel viewModel);

    @Binds
    public abstract ViewModel bindSplashViewModel(SplashViewModel viewModel);

    /**
     * Anything injecting ViewModelProvider.Factory receives MusicViewModelFactory, which Dagger
     * builds from its own binding.
     */
    @Binds
    public abstract ViewModelProvider.Factory bindViewModelFactory(
            MusicViewModelFactory factory);
}
