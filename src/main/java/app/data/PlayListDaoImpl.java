package app.data;

import android.database.Cursor;

import com.galromex.inovation_group.music_bolero.data.model.db.PlayList;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings("unchecked")
public final class PlayListDaoImpl implements PlayListDao {
  public final h.t.m_2 __db;

  public final h.t.g<PlayList> __insertionAdapterOfPlayList;

  public final h.t.f<PlayList> __deletionAdapterOfPlayList;

  public final h.t.u __updateAdapterOfPlayList;

  public PlayListDaoImpl(h.t.m_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlayList = new h.t.g<PlayList>(__db) {
      @Override
      public String c() {
        // With OR REPLACE, a row that conflicts on a unique column is replaced instead of
        // rejected.
        return "INSERT OR REPLACE INTO `playList` (`name`,`count`,`cover`,`timeCreate`) VALUES (?,?,?,?)";
      }

      @Override
      public void e(h.v.a.f stmt, PlayList value) {
        // Null strings need a separate bind call. Placeholder indices start at 1 and follow the
        // column list.
        if (value.name == null) {
          stmt.t(1);
        } else {
          stmt.m(1, value.name);
        }
        stmt.I(2, value.count);
        if (value.cover == null) {
          stmt.t(3);
        } else {
          stmt.m(3, value.cover);
        }
        stmt.I(4, value.timeCreate);
      }
    };
    this.__deletionAdapterOfPlayList = new h.t.f<PlayList>(__db) {
      @Override
      public String c() {
        // Deletes by name only. count, cover and timeCreate play no part.
        return "DELETE FROM `playList` WHERE `name` = ?";
      }
    };
    new AtomicBoolean(false);
    this.__updateAdapterOfPlayList = new h.t.u(__db) {
      @Override
      public String c() {
        // Placeholder 1 is the new name and placeholder 2 the old one, and renamePlayList binds
        // them in that order.
        return "UPDATE playList SET name = ? WHERE name = ?";
      }
    };
    new AtomicBoolean(false);
  }

  @Override
  public long insertPlayList(PlayList list) {
    __db.b();
    __db.a();
    __db.g();
    try {
      final h.v.a.f _stmt = __insertionAdapterOfPlayList.a();
      final long _result;
      try {
        __insertionAdapterOfPlayList.e(_stmt, list);
        _result = _stmt.S();
      } finally {
        // d runs in the finally block, even when binding or execution throws.
        __insertionAdapterOfPlayList.d(_stmt);
      }
      // l is reached only when nothing threw, while h in the outer finally always runs.
      __db.l();
      return _result;
    } finally {
      __db.h();
    }
  }

  @Override
  public int deletePlayList(PlayList list) {
    int _total = 0;
    __db.b();
    __db.a();
    __db.g();
    try {
      final h.v.a.f _stmt = __deletionAdapterOfPlayList.a();
      try {
        if (list.name == null) {
          _stmt.t(1);
        } else {
          _stmt.m(1, list.name);
        }
        _total += _stmt.p();
      } finally {
        __deletionAdapterOfPlayList.d(_stmt);
      }
      __db.l();
      return _total;
    } finally {
      __db.h();
    }
  }

  @Override
  public void renamePlayList(String oldName, String newName) {
    __db.b();
    // Unlike insert and delete, binding here happens before a and g. d runs only after h, in the
    // same finally.
    h.v.a.f _stmt = __updateAdapterOfPlayList.a();
    int _argIndex = 1;
    if (newName == null) {
      _stmt.t(_argIndex);
    } else {
      _stmt.m(_argIndex, newName);
    }
    _argIndex = 2;
    if (oldName == null) {
      _stmt.t(_argIndex);
    } else {
      _stmt.m(_argIndex, oldName);
    }
    __db.a();
    __db.g();
    try {
      _stmt.p();
      __db.l();
    } finally {
      __db.h();
      __updateAdapterOfPlayList.d(_stmt);
    }
  }

  @Override
  public k.a.w<PlayList> findByName(String name) {
    final String _sql = "SELECT * FROM playList WHERE name = ?";
    // One argument slot for the single placeholder.
    final h.t.o_2 _statement = h.t.o_2.X(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.t(_argIndex);
    } else {
      _statement.m(_argIndex, name);
    }
    return h.t.q.c(new Callable<PlayList>() {
      @Override
      public PlayList call() throws Exception {
        final Cursor _cursor = h.t.x.c.c(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = h.t.x.b.a(_cursor, "name");
          final int _cursorIndexOfCount = h.t.x.b.a(_cursor, "count");
          final int _cursorIndexOfCover = h.t.x.b.a(_cursor, "cover");
          final int _cursorIndexOfTimeCreate = h.t.x.b.a(_cursor, "timeCreate");
          // Only the first row is read. Any further rows with the same name are ignored.
          final PlayList _result;if(_cursor.moveToFirst()) {
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result = new PlayList(_tmpName);
            _result.count = _cursor.getInt(_cursorIndexOfCount);
            if (_cursor.isNull(_cursorIndexOfCover)) {
              _result.cover = null;
            } else {
              _result.cover = _cursor.getString(_cursorIndexOfCover);
            }
            _result.timeCreate = _cursor.getLong(_cursorIndexOfTimeCreate);
          } else {
            _result = null;
          }
          if(_result == null) {
            // With no row, the result fails with h.t.e instead of emitting null.
            throw new h.t.e("Query returned empty result set: " + _statement.b);
          }
          return _result;
        } finally {
          // Closing in finally means an exception while reading never leaves the cursor open.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {

        _statement.Z();
      }
    });
  }

  @Override
  public k.a.f<List<PlayList>> getAllPlayLists() {
    // Newest first, so larger timeCreate values come earlier.
    final String _sql = "SELECT * FROM playList ORDER BY timeCreate DESC";
    final h.t.o_2 _statement = h.t.o_2.X(_sql, 0);
    return h.t.q.a(__db, false, new String[]{"playList"}, new Callable<List<PlayList>>() {
      @Override
      public List<PlayList> call() throws Exception {
        final Cursor _cursor = h.t.x.c.c(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = h.t.x.b.a(_cursor, "name");
          final int _cursorIndexOfCount = h.t.x.b.a(_cursor, "count");
          final int _cursorIndexOfCover = h.t.x.b.a(_cursor, "cover");
          final int _cursorIndexOfTimeCreate = h.t.x.b.a(_cursor, "timeCreate");
          // Sized to the row count up front.
          final List<PlayList> _result = new ArrayList<PlayList>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PlayList _item;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item = new PlayList(_tmpName);
            _item.count = _cursor.getInt(_cursorIndexOfCount);
            if (_cursor.isNull(_cursorIndexOfCover)) {
              _item.cover = null;
            } else {
              _item.cover = _cursor.getString(_cursorIndexOfCover);
            }
            _item.timeCreate = _cursor.getLong(_cursorIndexOfTimeCreate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {

        _statement.Z();
      }
    });
  }
}
