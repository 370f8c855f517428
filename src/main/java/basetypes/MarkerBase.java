package basetypes;

/** Common super-type of the base marker interfaces. */
public interface MarkerBase {
}
