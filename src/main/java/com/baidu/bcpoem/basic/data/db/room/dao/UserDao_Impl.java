/*
 * Maps UserEntity objects onto the user_info_room table with SQL: one insert-or-replace, four
 * single-column updates keyed by userid, a delete by userid, and two reads that rebuild entities
 * from a cursor. The constructor prepares each write statement once against the shared
 * RoomDatabase. Each write method then acquires its statement, binds parameters, runs it inside a
 * transaction and releases it. Reads borrow a pooled RoomSQLiteQuery, and they close the cursor
 * and release the query in finally. Login-time updates write create_time, and the list read sorts
 * by create_time descending, so the most recent login comes first.
 */
package com.baidu.bcpoem.basic.data.db.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.baidu.bcpoem.basic.data.db.room.entity.UserEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class UserDao_Impl implements UserDao {
    /**
     * Database that every statement and query below runs against; it also owns the transaction
     * each write opens.
     */
    private final RoomDatabase db;
    /**
     * Builds and binds the six-column INSERT OR REPLACE used by insertNewUserIntoDataBase.
     */
    private final EntityInsertionAdapter<UserEntity> insertionAdapterOfUserEntity;
    /**
     * Each SharedSQLiteStatement holds one compiled statement that is reused between calls while
     * no other call holds it, so every acquire must be paired with a release.
     */
    private final SharedSQLiteStatement preparedStmtOfDeleteUserInfoFromDatabase;
    private final SharedSQLiteStatement preparedStmtOfUpdateUseRloginTime;
    private final SharedSQLiteStatement preparedStmtOfUpdateUserIconUrl;
    private final SharedSQLiteStatement preparedStmtOfUpdateUserNickName;
    private final SharedSQLiteStatement preparedStmtOfUpdateUserPassword;

    public UserDao_Impl(RoomDatabase roomDatabase) {
        this.db = roomDatabase;
        this.insertionAdapterOfUserEntity = new EntityInsertionAdapter<UserEntity>(roomDatabase) {

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // With OR REPLACE, a new row that clashes with an existing row on a unique or
                // primary key replaces that row instead of failing, so inserting a known user
                // overwrites its stored fields.
                return "INSERT OR REPLACE INTO `user_info_room` (`username`,`password`,`userid`,`iconurl`,`nickname`,`create_time`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, UserEntity userEntity) {
                if (userEntity.getUsername() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, userEntity.getUsername());
                }
                if (userEntity.getPassword() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, userEntity.getPassword());
                }
                if (userEntity.getUserid() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, userEntity.getUserid());
                }
                if (userEntity.getIconurl() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, userEntity.getIconurl());
                }
                if (userEntity.getNickname() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, userEntity.getNickname());
                }
                // create_time is bound directly with bindLong and has no null branch.
                supportSQLiteStatement.bindLong(6, userEntity.getCreate_time());
            }
        };
        this.preparedStmtOfUpdateUseRloginTime = new SharedSQLiteStatement(roomDatabase) {

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Parameter 1 is the new time and parameter 2 the userid; the column written is
                // create_time, the same column the list read orders by.
                return "update user_info_room set create_time=? where userid=?";
            }
        };
        this.preparedStmtOfUpdateUserPassword = new SharedSQLiteStatement(roomDatabase) {

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "update user_info_room set password=? where userid=?";
            }
        };
        this.preparedStmtOfUpdateUserIconUrl = new SharedSQLiteStatement(roomDatabase) {

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "update user_info_room set iconurl=? where userid=?";
            }
        };
        this.preparedStmtOfUpdateUserNickName = new SharedSQLiteStatement(roomDatabase) {

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "update user_info_room set nickname=? where userid=?";
            }
        };
        this.preparedStmtOfDeleteUserInfoFromDatabase = new SharedSQLiteStatement(roomDatabase) {

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Removes every row whose userid matches the bound value.
                return "delete from user_info_room where userid=?";
            }
        };
    }

    @Override // com.baidu.bcpoem.basic.data.db.room.dao.UserDao
    public void insertNewUserIntoDataBase(UserEntity userEntity) {
        // Room's guard against running this blocking call from inside a suspending transaction.
        this.db.assertNotSuspendingTransaction();
        // The insert is committed only if setTransactionSuccessful runs; if insert throws,
        // endTransaction in finally rolls it back.
        this.db.beginTransaction();
        try {
            this.insertionAdapterOfUserEntity.insert(userEntity);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override // com.baidu.bcpoem.basic.data.db.room.dao.UserDao
    public void updateUseRloginTime(String userId, long loginTime) {
        this.db.assertNotSuspendingTransaction();
        // acquire returns the cached statement when it is free and a fresh one otherwise; the
        // finally below hands it back so later calls can reuse it.
        SupportSQLiteStatement statement = this.preparedStmtOfUpdateUseRloginTime.acquire();
        // loginTime fills the set clause (1) and userId fills the where clause (2), matching the
        // query text.
        statement.bindLong(1, loginTime);
        // A null userId is bound as NULL, and 'userid=NULL' is never true in SQL, so the update
        // touches no row.
        if (userId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, userId);
        }
        this.db.beginTransaction();
        try {
            // The count of changed rows is ignored, so an unknown userid updates nothing and
            // raises no error.
            statement.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            // The release comes after endTransaction and runs even on failure, so the shared
            // statement is never left held.
            this.preparedStmtOfUpdateUseRloginTime.release(statement);
        }
    }

    @Override // com.baidu.bcpoem.basic.data.db.room.dao.UserDao
    public void updateUserPassword(String userId, String password) {
        this.db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.preparedStmtOfUpdateUserPassword.acquire();
        // A null password is stored as NULL, which clears the column for the matched user.
        if (password == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, password);
        }
        if (userId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, userId);
        }
        this.db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.preparedStmtOfUpdateUserPassword.release(statement);
        }
    }

    @Override // com.baidu.bcpoem.basic.data.db.room.dao.UserDao
    public void updateUserIconUrl(String userId, String iconUrl) {
        this.db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.preparedStmtOfUpdateUserIconUrl.acquire();
        // A null iconUrl clears the stored icon url to NULL for the matched user.
        if (iconUrl == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, iconUrl);
        }
        if (userId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, userId);
        }
        this.db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.preparedStmtOfUpdateUserIconUrl.release(statement);
        }
    }

    @Override // com.baidu.bcpoem.basic.data.db.room.dao.UserDao
    public void updateUserNickName(String userId, String nickName) {
        this.db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.preparedStmtOfUpdateUserNickName.acquire();
        // A null nickName clears the stored nickname to NULL for the matched user.
        if (nickName == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, nickName);
        }
        if (userId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, userId);
        }
        this.db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.preparedStmtOfUpdateUserNickName.release(statement);
        }
    }

    @Override // com.baidu.bcpoem.basic.data.db.room.dao.UserDao
    public void deleteUserInfoFromDatabase(String userId) {
        this.db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.preparedStmtOfDeleteUserInfoFromDatabase.acquire();
        // With a null userId no row matches, so nothing is deleted.
        if (userId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, userId);
        }
        this.db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.preparedStmtOfDeleteUserInfoFromDatabase.release(statement);
        }
    }

    @Override // com.baidu.bcpoem.basic.data.db.room.dao.UserDao
    public UserEntity getUserInfoFromDatabase(String userId) {
        UserEntity userEntity;
        // Pooled query with one bind slot; it must be released in finally so it can return to the
        // pool.
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("select * from user_info_room where userid=?", 1);
        if (userId == null) {
            roomQuery.bindNull(1);
        } else {
            roomQuery.bindString(1, userId);
        }
        this.db.assertNotSuspendingTransaction();
        // No CancellationSignal is passed, so the query cannot be cancelled partway through.
        Cursor query = this.db.query(roomQuery, (CancellationSignal) null);
        try {
            // Column indexes are looked up once by name; getColumnIndexOrThrow throws when a
            // column is absent rather than returning -1.
            int usernameIndex = CursorUtil.getColumnIndexOrThrow(query, "username");
            int passwordIndex = CursorUtil.getColumnIndexOrThrow(query, "password");
            int useridIndex = CursorUtil.getColumnIndexOrThrow(query, "userid");
            int iconurlIndex = CursorUtil.getColumnIndexOrThrow(query, "iconurl");
            int nicknameIndex = CursorUtil.getColumnIndexOrThrow(query, "nickname");
            int createTimeIndex = CursorUtil.getColumnIndexOrThrow(query, "create_time");
            // Only the first row is read. If several rows share this userid the rest are ignored,
            // and when no row matches the result is null.
            if (query.moveToFirst()) {
                userEntity = new UserEntity();
                // Each string column is checked for NULL first, so a NULL stays null on the
                // entity.
                userEntity.setUsername(query.isNull(usernameIndex) ? null : query.getString(usernameIndex));
                userEntity.setPassword(query.isNull(passwordIndex) ? null : query.getString(passwordIndex));
                userEntity.setUserid(query.isNull(useridIndex) ? null : query.getString(useridIndex));
                userEntity.setIconurl(query.isNull(iconurlIndex) ? null : query.getString(iconurlIndex));
                userEntity.setNickname(query.isNull(nicknameIndex) ? null : query.getString(nicknameIndex));
                // create_time is read with getLong and has no NULL check.
                userEntity.setCreate_time(query.getLong(createTimeIndex));
            } else {
                userEntity = null;
            }
            return userEntity;
        } finally {
            // The cursor is closed before the query returns to the pool, on both the return path
            // and the exception path.
            query.close();
            roomQuery.release();
        }
    }

    @Override // com.baidu.bcpoem.basic.data.db.room.dao.UserDao
    public List<UserEntity> getUserInfoFromDatabase() {
        // There are no bind slots. Rows come back newest create_time first, so once
        // updateUseRloginTime sets a later time, that user moves to the front.
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("select * from user_info_room order by create_time desc", 0);
        this.db.assertNotSuspendingTransaction();
        Cursor query = this.db.query(roomQuery, (CancellationSignal) null);
        try {
            int usernameIndex = CursorUtil.getColumnIndexOrThrow(query, "username");
            int passwordIndex = CursorUtil.getColumnIndexOrThrow(query, "password");
            int useridIndex = CursorUtil.getColumnIndexOrThrow(query, "userid");
            int iconurlIndex = CursorUtil.getColumnIndexOrThrow(query, "iconurl");
            int nicknameIndex = CursorUtil.getColumnIndexOrThrow(query, "nickname");
            int createTimeIndex = CursorUtil.getColumnIndexOrThrow(query, "create_time");
            // The list is sized to the row count up front. With no rows the loop never runs, and
            // an empty list is returned rather than null.
            ArrayList<UserEntity> arrayList = new ArrayList<>(query.getCount());
            // The cursor starts before the first row, so the first moveToNext lands on row one.
            while (query.moveToNext()) {
                UserEntity userEntity = new UserEntity();
                userEntity.setUsername(query.isNull(usernameIndex) ? null : query.getString(usernameIndex));
                userEntity.setPassword(query.isNull(passwordIndex) ? null : query.getString(passwordIndex));
                userEntity.setUserid(query.isNull(useridIndex) ? null : query.getString(useridIndex));
                userEntity.setIconurl(query.isNull(iconurlIndex) ? null : query.getString(iconurlIndex));
                userEntity.setNickname(query.isNull(nicknameIndex) ? null : query.getString(nicknameIndex));
                userEntity.setCreate_time(query.getLong(createTimeIndex));
                arrayList.add(userEntity);
            }
            return arrayList;
        } finally {
            query.close();
            roomQuery.release();
        }
    }

    /**
     * The list is empty: every column here is bound and read as a plain string or long, so no type
     * converter is needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
