package playlist.info;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertController;

import com.galromex.inovation_group.music_bolero.R;
import com.galromex.inovation_group.music_bolero.data.model.db.PlayList;
import com.galromex.inovation_group.music_bolero.data.model.db.Song;
import com.galromex.inovation_group.music_bolero.views.ui.base.viewmodel.MusicDbViewModel;
import com.galromex.inovation_group.music_bolero.views.ui.playList.info.InfoPlayListViewModel;

import h.b.b.g;

import app.data.DeletePlayListAction;
import app.data.DeletePlayListObserver;
import app.data.MusicRepository;
import app.databinding.FragmentInfoPlayListBinding;
import app.notification.MusicPlayer;
import app.ui.base.BaseBindingBottomSheetFragment;
import playlist.create.CreatePlayListDialog;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Actions 18, 19 and 20 play the playlist from its start, open the rename dialog, and confirm
 * deletion.
 */
public class InfoPlayListBottomSheet extends BaseBindingBottomSheetFragment<FragmentInfoPlayListBinding, InfoPlayListViewModel> {
    public PlayList playList;
    /**
     * Filled only by InfoPlayListObserver, and empty until its first non-null emission.
     */
    public ArrayList<Song> songs = new ArrayList<>();
    @Inject
    public MusicRepository playListRepository;

    @Override
    public void onViewModelEvent(int action) {
        if (action == 18) {
            // Uses whatever songs holds at this moment, so playSongAt(0) is called even when no
            // emission has arrived.
            MusicPlayer.PlayerHolder.instance.setPlaylist(this.songs);
            MusicPlayer.PlayerHolder.instance.playSongAt(0);
            U0();
        } else if (action == 19) {
            CreatePlayListDialog.CreatePlayListDialogBuilder dialogBuilder = new CreatePlayListDialog.CreatePlayListDialogBuilder();
            // Type 19 puts the dialog in rename mode. CONTENT prefills the current name, which the
            // dialog also treats as the old name.
            dialogBuilder.setType(19);
            dialogBuilder.args.putString("CONTENT", this.playList.name);
            dialogBuilder.args.putString("TV_TITLE", "Chỉnh sửa");
            dialogBuilder.args.putString("TV_CANCEL", "HỦY BỎ");
            dialogBuilder.args.putString("TV_ACCEPT", "ĐỔI TÊN");
            dialogBuilder.build().T0(L(), "Edit");
            U0();
        } else if (action == 20) {
            g.a builder = new g.a(C());
            StringBuilder message = new StringBuilder("Playlist ");
            message.append(this.playList.name);
            message.append(" sẽ bị xóa và không thể khôi phục.\n\nBạn có chắc chắn muốn xóa?");
            AlertController.b params = builder.a_4;
            params.d = "Xóa playlist cá nhân?";
            params.f = message.toString();
            DialogInterface.OnClickListener deleteListener = new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    InfoPlayListBottomSheet.this.U0();
                    MusicRepository repository = InfoPlayListBottomSheet.this.playListRepository;
                    PlayList playList = InfoPlayListBottomSheet.this.playList;
                    // playList is read when the button is clicked, not when the dialog was built.
                    k.a.b.c(new DeletePlayListAction(repository, playList)).d(k.a.b0.a.a.a()).f(k.a.j0.a.c).b(new DeletePlayListObserver(repository, playList));
                }
            };
            builder.a_4.g = "XÓA";
            builder.a_4.h = deleteListener;
            DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    InfoPlayListBottomSheet.this.U0();
                }
            };
            builder.a_4.i = "BỎ QUA";
            builder.a_4.j = cancelListener;
            builder.b();
            // This runs right after builder.b() without waiting for a choice. Both button handlers
            // call U0 again.
            U0();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.bottom_sheet_info_playlist;
    }

    @Override
    public void readArguments(Bundle arguments) {
        // playList is required: initView and every action read its name, so a missing "data"
        // argument fails there.
        this.playList = (PlayList) arguments.getParcelable("data");
    }

    @Override
    public void initView() {
        ((FragmentInfoPlayListBinding) this.binding).setPlayList(this.playList);
        ((FragmentInfoPlayListBinding) this.binding).g();
        ((InfoPlayListViewModel) getViewModel()).songs.e(this, new InfoPlayListObserver(this));
        // songs is observed before the name reaches playListName. Keep this order so anything
        // produced from the name already has an observer.
        MusicDbViewModel model = (InfoPlayListViewModel) getViewModel();
        model.playListName.b(this.playList.name);
    }
}
