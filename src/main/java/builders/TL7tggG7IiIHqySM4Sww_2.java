/*
 * Declares one method that must return a non-null qtH8G77HcwnqFSG8cwDu instance.
 */
package builders;

import FGtFKIqtqHDGL8XJXdnw.qtH8G77HcwnqFSG8cwDu;

import org.jetbrains.annotations.NotNull;

public interface TL7tggG7IiIHqySM4Sww_2 {
    @NotNull
    qtH8G77HcwnqFSG8cwDu TL7tggG7IiIHqySM4Sww();
}
