// Stand-in for Realm (not served here): the object store behind Realm: one table of model objects per class, keyed by @PrimaryKey, written to a JSON file under the app's files dir on every commit.
package io.realm;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Holds every stored object in memory as the plain model instance itself, and rewrites one JSON
 * file, default.realm.json, in full on each commit. Realm instead keeps rows in its own binary
 * file, default.realm by default, and hands out live objects backed by that file.
 */
final class RealmStore {
    private static RealmStore instance;
    private static final Map<String, Field> fieldCache = new HashMap<>();
    private static final Gson gson = new Gson();

    private final File file;
    private final Map<Class<?>, LinkedHashMap<Object, Object>> tables = new LinkedHashMap<>();
    private final Set<Object> deleted = Collections.newSetFromMap(new IdentityHashMap<>());
    private final ReentrantLock writeLock = new ReentrantLock();
    private int synthetic;

    private RealmStore(File file) {
        this.file = file;
        load();
    }

    static synchronized void init(Context context) {
        if (instance == null) instance = new RealmStore(new File(context.getFilesDir(), "default.realm.json"));
    }

    static synchronized RealmStore get() {
        if (instance == null) throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        return instance;
    }

    // ---- transactions ----

    void begin() {
        // The lock is reentrant, so a second begin on the same thread succeeds here and one commit
        // then releases only one hold; Realm's beginTransaction throws IllegalStateException when
        // a write transaction is already open.
        writeLock.lock();
    }

    boolean inTransaction() {
        return writeLock.isHeldByCurrentThread();
    }

    void commit() {
        checkInTransaction();
        try {
            save();
        } finally {
            writeLock.unlock();
        }
    }

    /** Drops the changes of the open transaction by reading the last committed state again. */
    void cancel() {
        checkInTransaction();
        try {
            // Reloading builds new instances for every row, so objects a caller held before the
            // cancel are no longer in the tables; in Realm, managed objects that existed before
            // the transaction stay valid and show the reverted values.
            load();
        } finally {
            writeLock.unlock();
        }
    }

    private void checkInTransaction() {
        if (!inTransaction()) throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
    }

    // ---- objects ----

    private LinkedHashMap<Object, Object> table(Class<?> clazz) {
        return tables.computeIfAbsent(clazz, c -> new LinkedHashMap<>());
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field f : fields(clazz)) if (f.isAnnotationPresent(PrimaryKey.class)) return f;
        return null;
    }

    private Object keyOf(Object o) {
        Field pk = primaryKey(o.getClass());
        if (pk == null) return new Object();
        try {
            return pk.get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    synchronized <E> List<E> all(Class<E> clazz) {
        List<E> out = new ArrayList<>();
        for (Object o : table(clazz).values()) out.add(clazz.cast(o));
        return out;
    }

    synchronized boolean contains(Object o) {
        LinkedHashMap<Object, Object> t = tables.get(o.getClass());
        return t != null && t.containsValue(o);
    }

    synchronized boolean wasDeleted(Object o) {
        return deleted.contains(o);
    }

    synchronized <E> E create(Class<E> clazz, Object primaryKeyValue) {
        checkInTransaction();
        try {
            E o = clazz.getDeclaredConstructor().newInstance();
            Field pk = primaryKey(clazz);
            if (pk != null) {
                if (table(clazz).containsKey(primaryKeyValue)) {
                    throw new IllegalArgumentException("Primary key value already exists: " + primaryKeyValue);
                }
                pk.set(o, primaryKeyValue);
            }
            table(clazz).put(pk == null ? new Object() : primaryKeyValue, o);
            return o;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Stores o (and the model objects its fields hold); with update, an object of the same key takes o's values. */
    @SuppressWarnings("unchecked")
    synchronized <E> E put(E o, boolean update) {
        checkInTransaction();
        Object key = keyOf(o);
        LinkedHashMap<Object, Object> t = table(o.getClass());
        Object existing = t.get(key);
        if (existing == null) {
            t.put(key, o);
            deleted.remove(o);
            linkChildren(o, o, update);
            return o;
        }
        if (existing != o && !update) {
            throw new IllegalArgumentException("Primary key value already exists: " + key);
        }
        linkChildren(existing, o, update);
        return (E) existing;
    }

    /** Copies source's values into target, putting model objects found in fields and lists into their own tables. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void linkChildren(Object target, Object source, boolean update) {
        try {
            for (Field f : fields(target.getClass())) {
                Object v = f.get(source);
                if (v instanceof RealmList) {
                    RealmList managed = new RealmList();
                    for (Object e : (List) v) managed.add(e instanceof RealmModel ? put(e, update) : e);
                    managed.managed = true;
                    f.set(target, managed);
                } else if (v instanceof RealmModel) {
                    f.set(target, put(v, update));
                } else if (target != source) {
                    f.set(target, v);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    synchronized void delete(Object o) {
        checkInTransaction();
        LinkedHashMap<Object, Object> t = tables.get(o.getClass());
        if (t == null || !t.values().removeIf(v -> v == o)) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        deleted.add(o);
        for (LinkedHashMap<Object, Object> table : tables.values()) {
            for (Object owner : table.values()) {
                for (Field f : fields(owner.getClass())) {
                    try {
                        Object v = f.get(owner);
                        if (v instanceof RealmList) ((RealmList<?>) v).removeIf(e -> e == o);
                        else if (v == o) f.set(owner, null);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }

    synchronized void deleteAll(Class<?> clazz) {
        for (Object o : new ArrayList<>(table(clazz).values())) delete(o);
    }

    /** A detached deep copy: changing it changes nothing stored. */
    @SuppressWarnings("unchecked")
    synchronized <E> E copyOf(E o, Map<Object, Object> done) {
        if (o == null) return null;
        Object copy = done.get(o);
        if (copy != null) return (E) copy;
        try {
            copy = o.getClass().getDeclaredConstructor().newInstance();
            done.put(o, copy);
            for (Field f : fields(o.getClass())) {
                Object v = f.get(o);
                if (v instanceof RealmList) {
                    RealmList<Object> list = new RealmList<>();
                    for (Object e : (List<?>) v) list.add(e instanceof RealmModel ? copyOf(e, done) : e);
                    v = list;
                } else if (v instanceof RealmModel) {
                    v = copyOf(v, done);
                }
                f.set(copy, v);
            }
            return (E) copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- reflection ----

    /** The stored fields: declared fields of the class and its model superclasses, less static, transient and @Ignore. */
    private static List<Field> fields(Class<?> clazz) {
        List<Field> out = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isAnnotationPresent(Ignore.class) || f.isSynthetic()) continue;
                f.setAccessible(true);
                out.add(f);
            }
        }
        return out;
    }

    private static synchronized Field field(Class<?> clazz, String name) {
        String key = clazz.getName() + "#" + name;
        Field f = fieldCache.get(key);
        if (f == null) {
            for (Field candidate : fields(clazz)) if (candidate.getName().equals(name)) f = candidate;
            if (f == null) throw new IllegalArgumentException("Invalid query: field '" + name + "' does not exist in class " + clazz.getSimpleName());
            fieldCache.put(key, f);
        }
        return f;
    }

    static Object read(Object o, String fieldName) {
        try {
            return field(o.getClass(), fieldName).get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static <E> void sort(List<E> list, String fieldName, Sort order) {
        Comparator<E> c = (a, b) -> {
            Comparable x = (Comparable) read(a, fieldName);
            Comparable y = (Comparable) read(b, fieldName);
            if (x == null || y == null) return x == null ? (y == null ? 0 : -1) : 1;
            return x.compareTo(y);
        };
        list.sort(order == Sort.DESCENDING ? c.reversed() : c);
    }

    // ---- file ----

    private JsonElement ref(Object o) {
        JsonObject r = new JsonObject();
        r.addProperty("class", o.getClass().getName());
        r.add("key", gson.toJsonTree(keyOf(o)));
        return r;
    }

    private synchronized void save() {
        JsonObject root = new JsonObject();
        try {
            for (Map.Entry<Class<?>, LinkedHashMap<Object, Object>> t : tables.entrySet()) {
                JsonArray rows = new JsonArray();
                for (Object o : t.getValue().values()) {
                    JsonObject row = new JsonObject();
                    for (Field f : fields(o.getClass())) {
                        Object v = f.get(o);
                        if (v instanceof RealmList) {
                            JsonArray refs = new JsonArray();
                            for (Object e : (List<?>) v) refs.add(e instanceof RealmModel ? ref(e) : gson.toJsonTree(e));
                            row.add(f.getName(), refs);
                        } else if (v instanceof RealmModel) {
                            row.add(f.getName(), ref(v));
                        } else {
                            row.add(f.getName(), v == null ? JsonNull.INSTANCE : gson.toJsonTree(v));
                        }
                    }
                    rows.add(row);
                }
                root.add(t.getKey().getName(), rows);
            }
            File parent = file.getParentFile();
            if (parent != null) parent.mkdirs();
            Files.write(file.toPath(), root.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IllegalAccessException | IOException e) {
            throw new IllegalStateException("Could not write " + file, e);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private synchronized void load() {
        tables.clear();
        if (!file.exists()) return;
        try {
            JsonObject root = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
            Map<Object, JsonObject> rowsOf = new IdentityHashMap<>();
            for (Map.Entry<String, JsonElement> t : root.entrySet()) {
                Class<?> clazz = Class.forName(t.getKey());
                Field pk = primaryKey(clazz);
                for (JsonElement e : t.getValue().getAsJsonArray()) {
                    JsonObject row = e.getAsJsonObject();
                    Object o = clazz.getDeclaredConstructor().newInstance();
                    for (Field f : fields(clazz)) {
                        JsonElement v = row.get(f.getName());
                        if (v == null || RealmList.class.isAssignableFrom(f.getType()) || RealmModel.class.isAssignableFrom(f.getType())) continue;
                        f.set(o, v.isJsonNull() ? null : gson.fromJson(v, f.getGenericType()));
                    }
                    table(clazz).put(pk == null ? "#" + (synthetic++) : pk.get(o), o);
                    rowsOf.put(o, row);
                }
            }
            for (Map.Entry<Object, JsonObject> entry : rowsOf.entrySet()) {
                Object o = entry.getKey();
                for (Field f : fields(o.getClass())) {
                    JsonElement v = entry.getValue().get(f.getName());
                    if (v == null || v.isJsonNull()) continue;
                    if (RealmList.class.isAssignableFrom(f.getType())) {
                        RealmList list = new RealmList();
                        for (JsonElement r : v.getAsJsonArray()) list.add(resolve(r));
                        list.managed = true;
                        f.set(o, list);
                    } else if (RealmModel.class.isAssignableFrom(f.getType())) {
                        f.set(o, resolve(v));
                    }
                }
            }
        } catch (ReflectiveOperationException | IOException | RuntimeException e) {
            throw new IllegalStateException("Could not read " + file, e);
        }
    }

    private Object resolve(JsonElement r) throws ClassNotFoundException {
        JsonObject ref = r.getAsJsonObject();
        Class<?> clazz = Class.forName(ref.get("class").getAsString());
        Field pk = primaryKey(clazz);
        Object key = pk == null ? null : gson.fromJson(ref.get("key"), pk.getGenericType());
        // After a load, rows of a class without @PrimaryKey sit under "#n" keys, and references to
        // them are saved without a key value, so looking up null finds nothing. Such links come
        // back null, or as null list entries, after a reload, while Realm keeps links to objects
        // without a primary key.
        return table(clazz).get(key);
    }
}
