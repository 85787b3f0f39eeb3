// Stand-in for LitePal (org.litepal.crud.DataSupport): a model class extending it is stored in a
// table of Android's SQLite; written for this project from its callers.
package org.litepal.crud;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.litepal.LitePalApplication;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Each model class has a table named by its lower-case simple name, with an "id" column and one
 * column per non-static, non-transient field of type String, int, long, short, float, double or
 * boolean (boxed too). A field named id holds the row id. Tables are made on first use.
 */
public class DataSupport {

    private static final String DATABASE_NAME = "litepal.db";
    private static final String ID = "id";

    private static Helper helper;
    private static Context helperContext;
    private static final Set<Class<?>> tablesMade = new HashSet<>();

    /** The row id once saved; 0 before. */
    private long baseObjId;

    /** Inserts the object, or updates its row once it has one; false when the write fails. */
    public boolean save() {
        synchronized (DataSupport.class) {
            try {
                SQLiteDatabase db = database(getClass());
                ContentValues values = new ContentValues();
                for (Field field : columns(getClass())) {
                    putValue(values, field.getName(), field.get(this));
                }
                String table = tableName(getClass());
                if (baseObjId > 0 && db.update(table, values, ID + " = ?",
                        new String[]{String.valueOf(baseObjId)}) > 0) {
                    return true;
                }
                long rowId = db.insert(table, null, values);
                if (rowId == -1) {
                    return false;
                }
                baseObjId = rowId;
                Field idField = idField(getClass());
                if (idField != null) {
                    setValue(idField, this, rowId);
                }
                return true;
            } catch (Exception e) {
                return false;
            }
        }
    }

    /** All rows of the model's table in id order, or only those with the given ids. */
    public static <T> List<T> findAll(Class<T> modelClass, long... ids) {
        synchronized (DataSupport.class) {
            SQLiteDatabase db = database(modelClass);
            String selection = null;
            String[] args = null;
            if (ids != null && ids.length > 0) {
                StringBuilder marks = new StringBuilder();
                args = new String[ids.length];
                for (int i = 0; i < ids.length; i++) {
                    marks.append(i == 0 ? "?" : ",?");
                    args[i] = String.valueOf(ids[i]);
                }
                selection = ID + " IN (" + marks + ")";
            }
            List<T> result = new ArrayList<>();
            Cursor cursor = db.query(tableName(modelClass), null, selection, args, null, null, ID);
            try {
                List<Field> fields = columns(modelClass);
                Field idField = idField(modelClass);
                Constructor<T> constructor = modelClass.getDeclaredConstructor();
                constructor.setAccessible(true);
                while (cursor.moveToNext()) {
                    T model = constructor.newInstance();
                    long rowId = cursor.getLong(cursor.getColumnIndexOrThrow(ID));
                    if (model instanceof DataSupport) {
                        ((DataSupport) model).baseObjId = rowId;
                    }
                    if (idField != null) {
                        setValue(idField, model, rowId);
                    }
                    for (Field field : fields) {
                        int index = cursor.getColumnIndex(field.getName());
                        if (index >= 0 && !cursor.isNull(index)) {
                            setValue(field, model, readColumn(cursor, index, field.getType()));
                        }
                    }
                    result.add(model);
                }
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("cannot read " + modelClass.getName(), e);
            } finally {
                cursor.close();
            }
            return result;
        }
    }

    /**
     * Deletes the rows matching conditions (a where clause with ? marks, then one value per
     * mark), or every row when there are none; returns how many went.
     */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        synchronized (DataSupport.class) {
            SQLiteDatabase db = database(modelClass);
            String where = null;
            String[] args = null;
            if (conditions != null && conditions.length > 0) {
                where = conditions[0];
                args = new String[conditions.length - 1];
                System.arraycopy(conditions, 1, args, 0, args.length);
            }
            return db.delete(tableName(modelClass), where, args);
        }
    }

    /** Deletes this object's row; returns how many rows went (0 when it was never saved). */
    public int delete() {
        synchronized (DataSupport.class) {
            if (baseObjId <= 0) {
                return 0;
            }
            int count = database(getClass()).delete(tableName(getClass()), ID + " = ?",
                    new String[]{String.valueOf(baseObjId)});
            baseObjId = 0;
            return count;
        }
    }

    private static String tableName(Class<?> modelClass) {
        return modelClass.getSimpleName().toLowerCase(Locale.US);
    }

    /** The open database, with the model's table made if it is not there yet. */
    private static SQLiteDatabase database(Class<?> modelClass) {
        Context context = LitePalApplication.getContext();
        if (helper == null || helperContext != context) {
            // A new application (as in each test run) opens its own database.
            helper = new Helper(context);
            helperContext = context;
            tablesMade.clear();
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        if (!tablesMade.contains(modelClass)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ")
                    .append(tableName(modelClass))
                    .append(" (" + ID + " INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field field : columns(modelClass)) {
                sql.append(", ").append(field.getName()).append(' ').append(sqlType(field.getType()));
            }
            db.execSQL(sql.append(')').toString());
            tablesMade.add(modelClass);
        }
        return db;
    }

    /** The stored fields of the model and its superclasses up to DataSupport, but not id. */
    private static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != DataSupport.class && c != Object.class;
             c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                        || ID.equalsIgnoreCase(field.getName()) || sqlType(field.getType()) == null) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    /** The model's own id field (int or long), if it has one. */
    private static Field idField(Class<?> modelClass) {
        for (Class<?> c = modelClass; c != null && c != DataSupport.class && c != Object.class;
             c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                Class<?> type = field.getType();
                if (ID.equalsIgnoreCase(field.getName()) && !Modifier.isStatic(field.getModifiers())
                        && (type == int.class || type == Integer.class || type == long.class || type == Long.class)) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        return null;
    }

    private static String sqlType(Class<?> type) {
        if (type == String.class) {
            return "TEXT";
        }
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class
                || type == boolean.class || type == Boolean.class) {
            return "INTEGER";
        }
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
            return "REAL";
        }
        return null;
    }

    private static void putValue(ContentValues values, String key, Object value) {
        if (value == null) {
            values.putNull(key);
        } else if (value instanceof String) {
            values.put(key, (String) value);
        } else if (value instanceof Boolean) {
            values.put(key, ((Boolean) value) ? 1 : 0);
        } else if (value instanceof Float || value instanceof Double) {
            values.put(key, ((Number) value).doubleValue());
        } else {
            values.put(key, ((Number) value).longValue());
        }
    }

    private static Object readColumn(Cursor cursor, int index, Class<?> type) {
        if (type == String.class) {
            return cursor.getString(index);
        }
        if (type == boolean.class || type == Boolean.class) {
            return cursor.getInt(index) != 0;
        }
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
            return cursor.getDouble(index);
        }
        return cursor.getLong(index);
    }

    /** Sets a field from a String, Boolean, Long or Double, narrowing numbers to its type. */
    private static void setValue(Field field, Object target, Object value) throws IllegalAccessException {
        Class<?> type = field.getType();
        if (value instanceof Number) {
            Number number = (Number) value;
            if (type == int.class || type == Integer.class) {
                value = number.intValue();
            } else if (type == long.class || type == Long.class) {
                value = number.longValue();
            } else if (type == short.class || type == Short.class) {
                value = number.shortValue();
            } else if (type == float.class || type == Float.class) {
                value = number.floatValue();
            } else {
                value = number.doubleValue();
            }
        }
        field.set(target, value);
    }

    private static class Helper extends SQLiteOpenHelper {

        Helper(Context context) {
            super(context, DATABASE_NAME, null, 1);
        }

        /** Tables are made per model class on first use. */
        @Override
        public void onCreate(SQLiteDatabase db) {
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
