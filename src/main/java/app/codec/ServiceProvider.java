/*
 * Builds an ExtensionRegistry instance for a requested type. It first loads a class whose name is
 * fixed for the base type, or formatted from the package and simple name for types in this
 * package, and calls provide on a new instance. If that class does not exist, it asks
 * ServiceLoader for every registered ServiceProvider and collects what each provides. One result
 * is returned as is, none gives null, and several are merged through a static method on the
 * requested type.
 */
package app.codec;

import com.decryptstringmanager.DecryptString;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.ServiceConfigurationError;
import java.util.ServiceLoader;
import java.util.logging.Level;
import java.util.logging.Logger;

abstract class ServiceProvider<T extends ExtensionRegistry> {

  private static final Logger LOGGER = Logger.getLogger(CodedOutputStream.class.getName());

  private static String defaultImplName = DecryptString.decryptString("cf539c71af878245355a6ecb5f56f6e317b4322701d34dd854ba0abf1792ff0503e7f823518e3a4509fed19ffc662bbe1a22ce2050b3fbb5d1a69ab24c0db45e");
  protected abstract T provide();

  static <T extends ExtensionRegistry> T create(Class<T> type) {
    ClassLoader loader = ServiceProvider.class.getClassLoader();
    String implName;
    if (type.equals(ExtensionRegistry.class)) {
      implName = defaultImplName;
    } else if (type.getPackage().equals(ServiceProvider.class.getPackage())) {
      implName = String.format(DecryptString.decryptString("47e87265288ef0ed24624408b0366e147288379bfd1c1d60b117a0a2fa063b5b"), type.getPackage().getName(), type.getSimpleName());
    } else {
      throw new IllegalArgumentException(type.getName());
    }

    try {
      Class<?> providerClass = Class.forName(implName, true, loader);
      ServiceProvider<?> provider;
      try {
        // Reflection failures become IllegalStateException; only ClassNotFoundException from
        // Class.forName reaches the fallback below.
        provider = (ServiceProvider<?>) providerClass.getConstructor().newInstance();
      } catch (NoSuchMethodException e) {
        throw new IllegalStateException(e);
      } catch (InstantiationException e) {
        throw new IllegalStateException(e);
      } catch (IllegalAccessException e) {
        throw new IllegalStateException(e);
      } catch (InvocationTargetException e) {
        throw new IllegalStateException(e);
      }
      // type.cast throws ClassCastException if provide returns something not of the requested
      // type.
      return type.cast(provider.provide());
    } catch (ClassNotFoundException e) {
      // No generated implementation; fall back to the ServiceLoader lookup below.
    }

    Iterator<ServiceProvider> providers = ServiceLoader.load(ServiceProvider.class, loader).iterator();
    ArrayList<T> list = new ArrayList<T>();
    while (providers.hasNext()) {
      try {
        ServiceProvider provider = providers.next();
        list.add(type.cast(provider.provide()));
      } catch (ServiceConfigurationError e) {
        LOGGER.logp(Level.SEVERE, DecryptString.decryptString("cf539c71af878245355a6ecb5f56f6e30be937ffffa1901eaeafd7648cc2875a26a61032ef0a108ab14849e36551a663e6b8d2946eabb3ccdb0d6dae434d9dc8"), DecryptString.decryptString("77ee03ebca6451147721b6cc089afa42"),
            DecryptString.decryptString("bf1829bb8a9df897aa8cdca8d131776e") + String.valueOf(type.getSimpleName()), e);
      }
    }

    if (list.size() == 1) {
      return list.get(0);
    } else if (list.size() == 0) {
      return null;
    }
    try {
      // The method is looked up by name on the requested type with a single Collection parameter.
      // It is invoked with a null receiver, so it must be static. Any reflection failure becomes
      // IllegalStateException.
      Method combine = type.getMethod(DecryptString.decryptString("cd2edc1778d2e9b8ce98e20a1814a24e"), new Class[] {Collection.class});
      return (T) combine.invoke(null, list);
    } catch (NoSuchMethodException e) {
      throw new IllegalStateException(e);
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    } catch (InvocationTargetException e) {
      throw new IllegalStateException(e);
    }
  }
}
