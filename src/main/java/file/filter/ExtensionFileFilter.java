/*
 * File filter that accepts directories and files whose names end with one of the given extensions,
 * in all-lowercase or all-uppercase form.
 */
package file.filter;

import java.io.File;
import java.io.FileFilter;

@SuppressWarnings("all")
public class ExtensionFileFilter implements FileFilter {

    public String[] extension;
    public ExtensionFileFilter(String[] extension) {
        this.extension = extension;
    }

    /**
     * 检查文件是否以指定扩展名结尾
     *
     * @param file 待检查的文件对象
     * @return 返回文件是否符合筛选条件
     * 此方法实现FileFilter接口，用于判断给定的文件是否满足特定的扩展名条件
     * 如果文件名以指定的扩展名结尾，则返回true，表示文件被接受
     */
    @Override
    public boolean accept(File file) {
        // 检查文件是否是目录，如果是，则默认接受该目录
        if (file.isDirectory()) return true;

        // 检查提供的扩展名数组是否为空，如果是，则默认接受所有文件
        if (extension == null || extension.length <= 0) return true;

        boolean flag = false;
        // 遍历扩展名数组，检查文件名是否以任何一个扩展名结尾
        for (int i = 0; i < extension.length; i++) {
            // Only the two case forms are tried: for extension "jpg", the names "a.jpg" and
            // "a.JPG" match, but "a.Jpg" does not.
            if (file.getName().endsWith(extension[i].toLowerCase()) || file.getName().endsWith(extension[i].toUpperCase())) {
                flag = true;
                break;
            }
        }
        return flag;
    }

}
