package com.rensavia.robloxmods.Room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyDataBseTest {
    private Context context;

    @Before
    public void setUp() {
        MyDataBse.instance = null;
        context = RuntimeEnvironment.getApplication();
    }

    // The favourite toggle's two paths: insert in a transaction, then delete by id.
    @Test
    public void favouriteIsCountedAfterInsertAndGoneAfterDelete() {
        MyFavDaoImpl dao = (MyFavDaoImpl) MyDataBse.getInstance(context).getFavDao();
        MyFavs favs = new MyFavs();
        favs.id = 7;
        favs.skinName = "Knight";
        favs.skinLink = "https://127.0.0.1/knight";
        assertEquals(0, dao.countById(7));

        dao.database.beginTransaction();
        try {
            dao.insertionAdapter.insert(favs);
            dao.database.setTransactionSuccessful();
        } finally {
            dao.database.endTransaction();
        }
        assertEquals(1, dao.countById(7));

        FrameworkSQLiteStatement statement = dao.deleteStatement.acquire();
        try {
            statement.mDelegate.bindLong(1, 7);
            assertEquals(1, statement.executeUpdateDelete());
        } finally {
            dao.deleteStatement.release(statement);
        }
        assertEquals(0, dao.countById(7));
    }

    @Test
    public void reopenWithAnotherStoredIdentityHashFails() {
        MyDataBse.getInstance(context);
        SQLiteDatabase raw = SQLiteDatabase.openDatabase(context.getDatabasePath("MyDB").getPath(), null,
                SQLiteDatabase.OPEN_READWRITE);
        raw.execSQL("UPDATE room_master_table SET identity_hash = ?", new Object[] {"changed"});
        raw.close();
        MyDataBse.instance = null;

        assertThrows(IllegalStateException.class, () -> MyDataBse.getInstance(context));
    }
}
