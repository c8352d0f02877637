// Stand-in for Room's shrunk TableInfo (not the real library): columns (a), foreign keys (b) and indices (d) of a table,
// read from the live table by a(db, table) and compared by equals.
package androidx.room.util;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

public final class c {
    public final String name;
    public final Map<String, a> columns;
    public final Set<b> foreignKeys;
    public final Set<d> indices;

    public c(String name, Map<String, a> columns, Set<b> foreignKeys, Set<d> indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    public static c a(androidx.sqlite.db.b db, String table) {
        SQLiteDatabase sql = ((androidx.sqlite.db.framework.a) db).b;
        Map<String, a> columns = new HashMap<>();
        try (Cursor cursor = sql.rawQuery("PRAGMA table_info(`" + table + "`)", null)) {
            while (cursor.moveToNext()) {
                String column = cursor.getString(cursor.getColumnIndexOrThrow("name"));
                columns.put(column, new a(column, cursor.getString(cursor.getColumnIndexOrThrow("type")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("notnull")) != 0,
                        cursor.getInt(cursor.getColumnIndexOrThrow("pk")),
                        cursor.getString(cursor.getColumnIndexOrThrow("dflt_value")), 2));
            }
        }
        // Foreign-key rows share an id; seq orders their column pairs.
        Map<Integer, String[]> keys = new TreeMap<>();
        Map<Integer, List<String>> from = new HashMap<>();
        Map<Integer, List<String>> to = new HashMap<>();
        try (Cursor cursor = sql.rawQuery("PRAGMA foreign_key_list(`" + table + "`)", null)) {
            while (cursor.moveToNext()) {
                int id = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
                keys.put(id, new String[] {cursor.getString(cursor.getColumnIndexOrThrow("table")),
                        cursor.getString(cursor.getColumnIndexOrThrow("on_delete")),
                        cursor.getString(cursor.getColumnIndexOrThrow("on_update"))});
                from.computeIfAbsent(id, x -> new ArrayList<>()).add(cursor.getString(cursor.getColumnIndexOrThrow("from")));
                to.computeIfAbsent(id, x -> new ArrayList<>()).add(cursor.getString(cursor.getColumnIndexOrThrow("to")));
            }
        }
        Set<b> foreignKeys = new HashSet<>();
        for (Map.Entry<Integer, String[]> key : keys.entrySet()) {
            String[] v = key.getValue();
            foreignKeys.add(new b(v[0], v[1], v[2], from.get(key.getKey()), to.get(key.getKey())));
        }
        // Only indices made by CREATE INDEX (origin "c") are part of the schema the code declares.
        List<String[]> indexNames = new ArrayList<>();
        try (Cursor cursor = sql.rawQuery("PRAGMA index_list(`" + table + "`)", null)) {
            while (cursor.moveToNext()) {
                if ("c".equals(cursor.getString(cursor.getColumnIndexOrThrow("origin")))) {
                    indexNames.add(new String[] {cursor.getString(cursor.getColumnIndexOrThrow("name")),
                            cursor.getString(cursor.getColumnIndexOrThrow("unique"))});
                }
            }
        }
        Set<d> indices = new HashSet<>();
        for (String[] index : indexNames) {
            List<String> indexColumns = new ArrayList<>();
            try (Cursor cursor = sql.rawQuery("PRAGMA index_info(`" + index[0] + "`)", null)) {
                while (cursor.moveToNext()) {
                    indexColumns.add(cursor.getString(cursor.getColumnIndexOrThrow("name")));
                }
            }
            indices.add(new d(index[0], "1".equals(index[1]), indexColumns));
        }
        return new c(table, columns, foreignKeys, indices);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof c)) {
            return false;
        }
        c other = (c) o;
        return name.equals(other.name) && columns.equals(other.columns)
                && foreignKeys.equals(other.foreignKeys) && indices.equals(other.indices);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, columns, foreignKeys);
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + name + "', columns=" + columns + ", foreignKeys=" + foreignKeys + ", indices=" + indices + "}";
    }

    /** Column: compared by name, type affinity, NOT NULL, primary-key position and default value. */
    public static final class a {
        public final String name;
        public final String type;
        public final boolean notNull;
        public final int primaryKeyPosition;
        public final String defaultValue;

        // createdFrom: 1 = declared by the code, 2 = read from the database; both compare the same way.
        public a(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
            this.name = name;
            this.type = type;
            this.notNull = notNull;
            this.primaryKeyPosition = primaryKeyPosition;
            this.defaultValue = defaultValue;
        }

        /** SQLite's affinity rules for a declared type. */
        public String affinity() {
            String t = type == null ? "" : type.toUpperCase(Locale.US);
            if (t.contains("INT")) {
                return "INTEGER";
            } else if (t.contains("CHAR") || t.contains("CLOB") || t.contains("TEXT")) {
                return "TEXT";
            } else if (t.isEmpty() || t.contains("BLOB")) {
                return "BLOB";
            } else if (t.contains("REAL") || t.contains("FLOA") || t.contains("DOUB")) {
                return "REAL";
            }
            return "NUMERIC";
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof a)) {
                return false;
            }
            a other = (a) o;
            return name.equals(other.name) && affinity().equals(other.affinity()) && notNull == other.notNull
                    && primaryKeyPosition == other.primaryKeyPosition && Objects.equals(defaultValue, other.defaultValue);
        }

        @Override
        public int hashCode() {
            return Objects.hash(name, affinity(), notNull, primaryKeyPosition);
        }

        @Override
        public String toString() {
            return "Column{name='" + name + "', type='" + type + "', notNull=" + notNull
                    + ", primaryKeyPosition=" + primaryKeyPosition + ", defaultValue='" + defaultValue + "'}";
        }
    }

    /** ForeignKey: equal when every part matches, so equality goes through toString. */
    public static final class b {
        private final String text;

        public b(String table, String onDelete, String onUpdate, List<String> columns, List<String> referenceColumns) {
            text = "ForeignKey{table='" + table + "', onDelete='" + onDelete + "', onUpdate='" + onUpdate
                    + "', columns=" + columns + ", referenceColumns=" + referenceColumns + "}";
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof b && text.equals(o.toString());
        }

        @Override
        public int hashCode() {
            return text.hashCode();
        }

        @Override
        public String toString() {
            return text;
        }
    }

    /** Index: equal when name, uniqueness and columns match, so equality goes through toString. */
    public static final class d {
        private final String text;

        public d(String name, boolean unique, List<String> columns) {
            text = "Index{name='" + name + "', unique=" + unique + ", columns=" + columns + "}";
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof d && text.equals(o.toString());
        }

        @Override
        public int hashCode() {
            return text.hashCode();
        }

        @Override
        public String toString() {
            return text;
        }
    }
}
