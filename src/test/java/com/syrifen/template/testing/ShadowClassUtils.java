/*
 * Collects fully qualified names from every class-path root that holds the package folder. Folder
 * roots are read by listing them and jar roots by scanning their entries. Roots with any other
 * protocol add nothing, and the set merges names seen in more than one root.
 */
package com.syrifen.template.testing;

import android.content.Context;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * ARouter finds its route tables by scanning the APK's dex files; Robolectric has none, so this
 * lists the classes of the package from the class path instead.
 */
@Implements(className = "com.alibaba.android.arouter.utils.ClassUtils", isInAndroidSdk = false)
public class ShadowClassUtils {

    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws Exception {
        String path = packageName.replace('.', '/');
        Set<String> names = new HashSet<>();
        Enumeration<URL> urls = ShadowClassUtils.class.getClassLoader().getResources(path);
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            if ("file".equals(url.getProtocol())) {
                // list() gives null for an unreadable folder, which is treated as empty;
                // subfolders are skipped because their names lack .class.
                String[] files = new File(url.toURI()).list();
                for (String file : files == null ? new String[0] : files) {
                    // Dropping six characters strips .class, so Foo.class becomes packageName.Foo.
                    if (file.endsWith(".class")) names.add(packageName + "." + file.substring(0, file.length() - 6));
                }
            } else if ("jar".equals(url.getProtocol())) {
                JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
                for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                    String name = e.nextElement().getName();
                    // Only entries directly in the folder count: for path a/b, a/b/C.class is
                    // kept, but a/b/c/D.class has a further slash and is dropped.
                    if (name.startsWith(path + "/") && name.endsWith(".class") && name.indexOf('/', path.length() + 1) < 0) {
                        names.add(name.substring(0, name.length() - 6).replace('/', '.'));
                    }
                }
            }
        }
        return names;
    }
}
