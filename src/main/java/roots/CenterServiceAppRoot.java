/*
 * Empty marker class whose annotation records the application root for Hilt aggregation, naming
 * its package, simple name and root annotation type.
 */
package roots;

import approot.RootAnnotation;

import aggregatedroot.AggregatedRoot;

@AggregatedRoot(
    root = "com.elvivan.centerservice.app",
    originatingRoot = "com.elvivan.centerservice.app",
    originatingRootPackage = "com.elvivan.centerservice",
    originatingRootSimpleNames = {"app"},
    rootAnnotation = RootAnnotation.class,
    rootPackage = "com.elvivan.centerservice",
    rootSimpleNames = "app"
)
public class CenterServiceAppRoot {
}
