package app.data;

import android.content.Context;
import android.os.Debug;

import com.galromex.inovation_group.music_bolero.data.local.db.MusicDataBase;

import dagger.Module;
import dagger.Provides;

import di.modules.ContextModule;

import javax.inject.Singleton;

@Module(includes = ContextModule.class)
public class DatabaseModule {
    /**
     * As a singleton, every DAO provided below comes from this one database instance.
     */
    @Singleton
    @Provides
    public MusicDataBase provideMusicDataBase(Context context) {
        // Opens "dbNhacBolero.db". builder.l names a path to a file of the same name under
        // databases.
        h.t.m_2.a builder = h.t.l_2.a(context, MusicDataBase.class, "dbNhacBolero.db");
        builder.l = "databases/dbNhacBolero.db";
        builder.h_4 = false;
        builder.i_3 = true;

        // g is set only if a debugger is attached when the database is built.
        if (Debug.isDebuggerConnected()) {
            builder.g = true;
        }
        MusicDataBase db = (MusicDataBase) builder.b();
        return db;
    }

    @Provides
    public PlayListDao providePlayListDao(MusicDataBase mMusicDataBase) {
        return mMusicDataBase.playListDao();
    }

    @Provides
    public SongDao provideSongDao(MusicDataBase mMusicDataBase) {
        return mMusicDataBase.songPlayListDao();
    }

    @Provides
    public PlayListDao2 provideHistoryDao(MusicDataBase mMusicDataBase) {
        return mMusicDataBase.songDao();
    }
}
