// Stand-in for Realm (not served here): filters and sorts the stored objects of one class.
package io.realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E> {
    private final Class<E> clazz;
    private final List<Predicate<E>> filters = new ArrayList<>();
    private String sortField;
    private Sort sortOrder = Sort.ASCENDING;

    RealmQuery(Class<E> clazz) {
        this.clazz = clazz;
    }

    private RealmQuery<E> filter(String fieldName, Object value, boolean equal) {
        filters.add(o -> Objects.equals(RealmStore.read(o, fieldName), value) == equal);
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) { return filter(fieldName, value, true); }
    public RealmQuery<E> equalTo(String fieldName, Boolean value) { return filter(fieldName, value, true); }
    public RealmQuery<E> equalTo(String fieldName, Integer value) { return filter(fieldName, value, true); }
    public RealmQuery<E> equalTo(String fieldName, Long value) { return filter(fieldName, value, true); }
    public RealmQuery<E> notEqualTo(String fieldName, String value) { return filter(fieldName, value, false); }
    public RealmQuery<E> notEqualTo(String fieldName, Boolean value) { return filter(fieldName, value, false); }
    public RealmQuery<E> notEqualTo(String fieldName, Integer value) { return filter(fieldName, value, false); }
    public RealmQuery<E> notEqualTo(String fieldName, Long value) { return filter(fieldName, value, false); }

    public RealmQuery<E> contains(String fieldName, String value) {
        filters.add(o -> {
            Object v = RealmStore.read(o, fieldName);
            return v != null && value != null && v.toString().contains(value);
        });
        return this;
    }

    public RealmQuery<E> in(String fieldName, Object[] values) {
        List<Object> allowed = java.util.Arrays.asList(values);
        filters.add(o -> allowed.contains(RealmStore.read(o, fieldName)));
        return this;
    }

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        this.sortField = fieldName;
        this.sortOrder = sortOrder;
        return this;
    }

    /**
     * Real Realm answers live results that follow later writes; here the filters and the sort run
     * once, on this call, over the stored objects of that moment.
     */
    public RealmResults<E> findAll() {
        List<E> out = new ArrayList<>();
        for (E o : RealmStore.get().all(clazz)) {
            boolean ok = true;
            for (Predicate<E> f : filters) ok &= f.test(o);
            if (ok) out.add(o);
        }
        if (sortField != null) RealmStore.sort(out, sortField, sortOrder);
        return new RealmResults<>(out);
    }

    public E findFirst() {
        RealmResults<E> all = findAll();
        return all.isEmpty() ? null : all.get(0);
    }

    public long count() {
        return findAll().size();
    }
}
