package app.data;

import android.content.Context;
import android.os.Debug;

import androidx.room.Room;
import androidx.room.RoomDatabase;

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
        // Opens "dbNhacBolero.db", first copied from the asset of the same name under databases.
        RoomDatabase.Builder<MusicDataBase> builder = Room.databaseBuilder(context, MusicDataBase.class, "dbNhacBolero.db");
        builder.createFromAsset("databases/dbNhacBolero.db");
        builder.fallbackToDestructiveMigration();

        // Main-thread queries are allowed only if a debugger is attached when the database is built.
        if (Debug.isDebuggerConnected()) {
            builder.allowMainThreadQueries();
        }
        MusicDataBase db = (MusicDataBase) builder.build();
        return db;
    }

    @Provides
    public PlayListDao providePlayListDao(MusicDataBase mMusicDataBase) {
        return mMusicDataBase.playListDao();
    }

    @Provides
    public SongDao provideSongDao(MusicDataBase mMusicDataBase) {
        return mMusicDataBase.songDao();
    }

    @Provides
    public SongPlayListDao provideSongPlayListDao(MusicDataBase mMusicDataBase) {
        return mMusicDataBase.songPlayListDao();
    }
}
