/*
 * Toggles one skin in the Room favorites table when the favorite button on FeedDetails is clicked.
 * Each click builds a MyFavs row from the values captured at construction plus the activity's
 * description, asks the DAO how many rows carry this id, and then either inserts the row or
 * deletes by id, each inside its own transaction. The button icon is changed before the write and
 * a toast follows it. Because the table is read on every click, the isFavorite field does not
 * decide the direction; it is only stored as the row's isPremium value.
 */
package com.rensavia.robloxmods.Activities;

import android.view.View;
import android.widget.Toast;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

import com.rensavia.robloxmods.R;
import com.rensavia.robloxmods.Room.MyDataBse;
import com.rensavia.robloxmods.Room.MyFavDaoImpl;
import com.rensavia.robloxmods.Room.MyFavs;

public final class FavoriteToggleClickListener implements View.OnClickListener {

    public final String title;
    public final String subtitle;
    public final String image;
    public final boolean isFavorite;
    public final int itemId;
    public final MyDataBse database;
    public final FeedDetails details;

    public FavoriteToggleClickListener(FeedDetails details,String title, String subtitle, String image, boolean isFavorite, int itemId, MyDataBse database) {
        this.details = details;
        this.title = title;
        this.subtitle = subtitle;
        this.image = image;
        this.isFavorite = isFavorite;
        this.itemId = itemId;
        this.database = database;
    }

    @Override
    public final void onClick(View view) {
        MyFavs favs = new MyFavs();
        favs.skinName = title;
        favs.skinUserName = subtitle;
        favs.skinLink = details.description;
        favs.skinImage = image;
        favs.isPremium = isFavorite;
        favs.id = itemId;
        // Any count other than exactly one, zero included, inserts; a count of one deletes.
        // Example: the first click on item 42 finds 0 rows and inserts, and a second click finds 1
        // and deletes.
        if (((MyFavDaoImpl) database.getFavDao()).countById(itemId) != 1) {
            details.binding.favoriteButton.setImageResource(R.drawable.icon_favorite_addon_active);
            MyFavDaoImpl dao = (MyFavDaoImpl) database.getFavDao();
            // Room checks that no suspending transaction is active before this blocking one
            // begins; endTransaction sits in finally, so a failed insert rolls back instead of
            // leaving the transaction open.
            dao.database.assertNotSuspendingTransaction();
            dao.database.beginTransaction();
            try {
                dao.insertionAdapter.insert(favs);
                dao.database.setTransactionSuccessful();
            } finally {
                dao.database.endTransaction();
            }
            Toast.makeText(details, "Added To Favorites", Toast.LENGTH_SHORT).show();
        } else {
            details.binding.favoriteButton.setImageResource(R.drawable.icon_favorite_addon);
            MyFavDaoImpl dao = (MyFavDaoImpl) database.getFavDao();
            dao.database.assertNotSuspendingTransaction();
            dao.database.beginTransaction();
            try {
                SharedSQLiteStatement deleteStatement = dao.deleteStatement;
                // acquire hands out the DAO's shared compiled delete statement, so the SQL is not
                // recompiled on each click.
                FrameworkSQLiteStatement statement = deleteStatement.acquire();
                try {
                    // Binds the id to the first placeholder of the delete; SQLite parameters are
                    // numbered from 1.
                    statement.mDelegate.bindLong(1, favs.id);
                    statement.executeUpdateDelete();
                } catch (Throwable e) {
                    // On failure the statement is released before rethrowing, so the shared
                    // instance is not left locked, and the outer finally still ends the
                    // transaction.
                    deleteStatement.release(statement);
                    throw e;
                }
                // Release the shared statement so it can be reused
                if (statement == deleteStatement.mStmt) {
                    // Only the shared instance holds the lock flag, so a separately created
                    // statement needs no unlocking.
                    deleteStatement.mLock.set(false);
                }
                // Success is marked only after the delete ran, so endTransaction commits it.
                dao.database.setTransactionSuccessful();
            } finally {
                dao.database.endTransaction();
            }
            Toast.makeText(details, "Removed From Favorites", Toast.LENGTH_SHORT).show();
        }
    }
}
