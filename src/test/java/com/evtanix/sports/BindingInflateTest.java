/*
 * Scans the compiled binding classes of three packages and calls each one's static inflate method
 * inside a real AppCompatActivity. It records every binding whose inflation throws or yields no
 * root, rather than stopping at the first. It then fails with the full list, or fails if no
 * binding class was found at all.
 */
package com.evtanix.sports;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Every ViewBinding class in the build inflates its layout and finds each of its views. */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    @Test
    public void everyBindingInflates() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String pkg : new String[] {"com.evtanix.sports.databinding", "cn.zennelia.base.databinding",
                "com.example.common.databinding"}) {
            // The path is relative to the working directory, so the test must run from the module
            // root where target/classes lies.
            File[] files = new File("target/classes/" + pkg.replace('.', '/')).listFiles();
            // listFiles() returns null for a missing directory, so a package with no bindings in
            // this build is skipped.
            if (files == null) continue;
            for (File file : files) {
                String name = file.getName();
                if (!name.endsWith("Binding.class")) continue;
                // Drops the six characters of ".class": for example "ItemBinding.class" becomes
                // the class name "ItemBinding".
                Class<?> cls = Class.forName(pkg + "." + name.substring(0, name.length() - 6));
                try {
                    ViewBinding binding;
                    try {
                        // Most bindings have a one-argument inflate that takes only the inflater.
                        binding = (ViewBinding) cls.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                    } catch (NoSuchMethodException mergeLayout) {
                        Method inflate = cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                        // Bindings of layouts rooted in a merge tag offer only the two-argument
                        // inflate, which needs a parent to attach to, so a throwaway FrameLayout
                        // serves.
                        binding = (ViewBinding) inflate.invoke(null, inflater, new FrameLayout(activity));
                    }
                    if (binding.getRoot() == null) failures.add(cls.getSimpleName() + ": no root");
                } catch (InvocationTargetException e) {
                    failures.add(cls.getSimpleName() + ": " + e.getCause());
                }
                // Counted whether it failed or not, so the message reads as failures out of all
                // bindings tried.
                count++;
            }
        }
        // Guards against passing with nothing checked, for example when the tests run from a
        // directory without target/classes.
        assertTrue("no binding class in the build", count > 0);
        assertTrue(failures.size() + " of " + count + " bindings fail:\n" + String.join("\n", failures), failures.isEmpty());
    }
}
