// Stand-in for a renamed media library's extension-extractor loader; written from TaggedHolder's calls.
package misc;

import extractor.ContainerExtractor;

import java.lang.reflect.Constructor;

/** Finds an optional extractor class by name and its constructor taking parameterTypes, once. */
public class ConstructorLoader {
    private final String className;
    private final Class<?>[] parameterTypes;
    private Constructor<? extends ContainerExtractor> constructor;

    public ConstructorLoader(String className, Class<?>... parameterTypes) {
        this.className = className;
        this.parameterTypes = parameterTypes;
    }

    /** Throws ClassNotFoundException when the extension is absent. */
    public synchronized Constructor<? extends ContainerExtractor> loadConstructor()
            throws ClassNotFoundException, NoSuchMethodException {
        if (constructor == null) {
            constructor = Class.forName(className).asSubclass(ContainerExtractor.class).getConstructor(parameterTypes);
        }
        return constructor;
    }
}
