package ui.infosong;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.galromex.inovation_group.music_bolero.R;
import com.galromex.inovation_group.music_bolero.data.model.db.Song;
import com.galromex.inovation_group.music_bolero.views.ui.infoSong.InfoSongViewModel;

import app.permission.e;
import app.data.EmptyCompletableObserver;
import app.data.HistoryRecordAction;
import app.data.MusicRepository;
import app.music.player.core.databinding.BottomSheetInfoSongBinding;
import app.notification.PlayerController;
import app.ui.base.BaseBindingBottomSheetFragment;
import app.ui.playlist.select.SelectPlayListDialog;
import app.ads.ToastUtil;

import java.util.ArrayList;

import javax.inject.Inject;

import k.a.n_2;

public class InfoSongSheet extends BaseBindingBottomSheetFragment<BottomSheetInfoSongBinding, InfoSongViewModel> {
    public Song song;
    public ArrayList<Song> songList;
    public boolean exists;
    public String playlistName;
    @Inject
    public MusicRepository playlistRepository;
    public e permissionRequester;

    @Override
    public int getLayoutId() {
        return R.layout.bottom_sheet_info_song;
    }

    @Override
    public void readArguments(Bundle bundle) {
        song = bundle.getParcelable("data");
        songList = bundle.getParcelableArrayList("data_list");
        exists = bundle.getBoolean("exist", false);
        playlistName = bundle.getString("NAME_PLAY_LIST", "");
    }

    @Override
    public void initView() {
        InfoSongViewModel infoSongViewModel = createViewModel();
        infoSongViewModel.currentSong = song;
        infoSongViewModel.refreshFavorite();
        binding.setSong(song);
        binding.setExist(exists);
        binding.g();
        permissionRequester = new e(this);
    }

    @Override
    public void onViewModelEvent(int code) {
        switch (code) {
            case 1:
                if (songList != null) {
                    PlayerController.setPlaylist(songList);
                }
                PlayerController.play(song);
                break;
            case 21:
                String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};
                n_2.just(e.c).compose(new i.f.a.c(permissionRequester, permissions)).subscribe(new DownloadObserver(this));
                break;
            case 8:
                // only dismisses the sheet
                break;
            case 6:
                SelectPlayListDialog.newInstance(song).T0(L(), "Select PlayList");
                break;
            case 17:
                AlertDialog.Builder builder = new AlertDialog.Builder(C());
                builder.setTitle("Xóa bài hát?");
                builder.setMessage("Bạn có chắc muốn xóa bài hát này không?");
                builder.setPositiveButton("XÓA", (dialog, which) -> {
                    U0();
                    k.a.b.c(new HistoryRecordAction(playlistRepository, song.id, playlistName))
                            .d(k.a.b0.a.a.a())
                            .f(k.a.j0.a.c)
                            .b(new EmptyCompletableObserver(playlistRepository));
                    ToastUtil.showMessage("Đã xóa bài hát ra khỏi playlist");
                });
                builder.setNegativeButton("BỎ QUA", (dialog, which) -> U0());
                builder.show();
                break;
            default:
                return;
        }
        U0();
    }

    public static class Builder {
        public final Bundle arguments = new Bundle();

        public InfoSongSheet build() {
            InfoSongSheet fragment = new InfoSongSheet();
            fragment.H0(arguments);
            return fragment;
        }

        public Builder setSongList(ArrayList<Song> songList) {
            arguments.putParcelableArrayList("data_list", songList);
            return this;
        }
    }
}
