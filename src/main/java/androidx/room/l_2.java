/*
 * Runs an update or delete statement for each entity. Subclasses give the SQL through createQuery
 * and write each entity's values through bind. handle and handleMultiple borrow the statement from
 * SharedSQLiteStatement, execute it and hand it back.
 */
package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class l_2<T> extends SharedSQLiteStatement {

    /**
     * 构造
     *
     * @param database 数据库
     */
    public l_2(RoomDatabase database) {
        super(database);
    }

    /**
     * 创建sql
     *
     * @return sql
     */
    @Override
    public abstract String createQuery();

    /**
     * 绑定参数
     *
     * @param statement 操作对象
     * @param t         实体
     */
    public abstract void bind(SupportSQLiteStatement statement, T t);

    /**
     * 操作数据
     *
     * @param t 实体
     * @return 操作或影响行数
     */
    public final int handle(T t) {
        final SupportSQLiteStatement stmt = this.acquire();
        try {
            this.bind(stmt, t);
            return stmt.executeUpdateDelete();
        } finally {
            // Release sits in finally, so the statement is returned even when bind or the
            // execution throws.
            this.release(stmt);
        }
    }

    /**
     * 操作数据
     *
     * @param entities 实体数组
     * @return 操作或影响行数
     */
    public final int handleMultiple(T[] entities) {
        final SupportSQLiteStatement stmt = this.acquire();
        int total = 0;
        try {
            // One acquired statement serves every entity and is rebound before each run. An empty
            // array returns 0, and two entities changing 1 and 0 rows give 1.
            for (T entity : entities) {
                this.bind(stmt, entity);
                total+= stmt.executeUpdateDelete();
            }
        } finally {
            this.release(stmt);
        }
        return total;
    }

    /**
     * 操作数据
     *
     * @param entities 实体列表
     * @return 操作或影响行数
     */
    public final int handleMultiple(Iterable<? extends T> entities) {
        final SupportSQLiteStatement stmt = this.acquire();
        int total = 0;
        try {
            // Works like the array overload. If an exception is thrown mid-loop, the partial total
            // is discarded.
            for (T entity : entities) {
                this.bind(stmt, entity);
                total += stmt.executeUpdateDelete();
            }
        } finally {
            this.release(stmt);
        }
        return total;
    }
}
