package ar.hiar;

/** A renderer for one kind of recognised target; frees its GL buffer on release. */
public interface TargetRenderer {
    void release();
}
