// Stand-in for the androidx.databinding runtime (androidx.databinding.DataBindingUtil): inflates a
// layout and makes its binding, found by the layout's name in the app's databinding package;
// written for this project from its callers.
package androidx.databinding;

import android.app.Activity;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class DataBindingUtil {

    /** No component is ever set in this project. */
    public static DataBindingComponent getDefaultComponent() {
        return null;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
                                                        ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, getDefaultComponent());
    }

    static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                 boolean attachToParent, DataBindingComponent component) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(component, view, layoutId);
    }

    /** Sets the activity's content to the layout and returns its binding. */
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return bind(getDefaultComponent(), content.getChildAt(content.getChildCount() - 1), layoutId);
    }

    /**
     * The binding of view, the root of layoutId: the one it already has, else a new
     * PACKAGE.databinding.NameBindingImpl (or NameBinding) for a layout named name, with PACKAGE
     * the package of the layout's R.
     */
    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent component, View view, int layoutId) {
        ViewDataBinding existing = ViewDataBinding.getBinding(view);
        if (existing != null) {
            return (T) existing;
        }
        Resources resources = view.getResources();
        String name = bindingName(resources.getResourceEntryName(layoutId));
        String prefix = resources.getResourcePackageName(layoutId) + ".databinding." + name;
        Class<?> bindingClass;
        try {
            bindingClass = Class.forName(prefix + "BindingImpl", true, DataBindingUtil.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            try {
                bindingClass = Class.forName(prefix + "Binding", true, DataBindingUtil.class.getClassLoader());
            } catch (ClassNotFoundException e2) {
                throw new IllegalArgumentException("no binding class for layout "
                        + resources.getResourceEntryName(layoutId), e2);
            }
        }
        try {
            Constructor<?> constructor = bindingClass.getConstructor(DataBindingComponent.class, View.class);
            return (T) constructor.newInstance(component, view);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw new IllegalStateException("cannot make " + bindingClass.getName(), e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot make " + bindingClass.getName(), e);
        }
    }

    /** transport_item_normal -> TransportItemNormal */
    private static String bindingName(String layoutName) {
        StringBuilder name = new StringBuilder();
        for (String part : layoutName.split("_")) {
            if (!part.isEmpty()) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        return name.toString();
    }
}
