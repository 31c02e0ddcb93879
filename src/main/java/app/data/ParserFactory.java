/*
 * Provides TypeMapper objects without dependencies; each get() or newInstance call constructs a
 * new mapper. getInstance returns one factory created lazily by a nested holder class.
 */
package app.data;

import dagger.internal.Factory;

public final class ParserFactory implements Factory<TypeMapper> {

    public static ParserFactory getInstance() {
        return InstanceHolder.instance;
    }

    public static TypeMapper newInstance() {
        return new TypeMapper();
    }

    @Override
    public TypeMapper get() {
        return newInstance();
    }

    private static final class InstanceHolder {

        private static final ParserFactory instance = new ParserFactory();

        private InstanceHolder() {
        }

    }

}
