package es.zensavia.http;

import es.zensavia.transport.h.ServerDocument;

import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.Comparator;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Orders ServerDocument objects by replyId, with nulls first. The final string comparison goes
 * through the call site cached in cell 0, not through a direct call.
 */
final class ReplyIdComparator
implements Comparator {
    ReplyIdComparator(ServerDocumentServlet serverDocumentServlet) {
    }

    /**
     * This is a raw Comparator, so both arguments are cast to ServerDocument and any other type
     * throws ClassCastException. Two null replyIds compare equal, and a null replyId sorts before
     * a non-null one.
     */
    public final int compare(Object object, Object object2) {
        ServerDocument first = (ServerDocument)object;
        ServerDocument second = (ServerDocument)object2;
        if (first.getReplyId() == null && second.getReplyId() == null) {
            return 0;
        }
        if (first.getReplyId() == null && second.getReplyId() != null) {
            return -1;
        }
        if (first.getReplyId() != null && second.getReplyId() == null) {
            return 1;
        }
        // Both replyIds are non-null here. The result is whatever the target linked in cell 0
        // returns for the pair.
        return ReplyIdComparator.compareSite(first.getReplyId(), second.getReplyId());
    }

    // Decodes the target (owner class, method name, descriptor) from the data with the given key
    // and binds it as a constant call site of the requested type.
    private static Object bootstrap(Object lookup, Object key, Object type, Object data) {
        MethodHandle methodHandle;
        try {
            int mixA = 0;
            int mixB = 0;
            int mixC = 0;
            int mixD = 0;
            // Four 32-bit key words are built from key chars 0 to 7, so the key needs at least 8
            // chars or an index exception ends in BootstrapMethodError.
            int[] keyWords = new int[4];
            char[] keyChars;
            // A key that is not a char[] is cast to String. Any other type throws
            // ClassCastException, which the outer catch turns into BootstrapMethodError.
            try {
                keyChars = (char[])key;
            }
            catch (Exception castFailure) {
                keyChars = ((String)key).toCharArray();
            }
            // The char with the higher index goes in the high half. For example, chars 'a' (0x61)
            // and 'b' (0x62) give 0x00620061.
            keyWords[0] = keyChars[1] << 16 | keyChars[0];
            keyWords[1] = keyChars[3] << 16 | keyChars[2];
            keyWords[2] = keyChars[5] << 16 | keyChars[4];
            keyWords[3] = keyChars[7] << 16 | keyChars[6];
            char[] chars;
            try {
                // A char[] argument is decoded in place, so the caller's array is changed. A
                // String gives a fresh copy.
                chars = (char[])data;
            }
            catch (Exception castFailure) {
                chars = ((String)data).toCharArray();
            }
            int length = chars.length;
            for (int index = 0; index < length; ++index) {
                // Every 8 chars the four mix words go through 48 more rounds. The state is never
                // reset, so each block's values depend on all earlier rounds, and blocks cannot be
                // decoded out of order.
                if (index % 8 == 0) {
                    for (int round = 0; round <= 47; ++round) {
                        mixB += mixA + (mixA << 6 ^ mixA >> 8) + (keyWords[round % 4] + round);
                        mixA += mixB + (mixB << 6 ^ mixB >> 8) + (keyWords[round % 4] + round);
                        mixD += mixC + (mixC << 6 ^ mixC >> 8) + (keyWords[round % 4] + round);
                        mixC += mixD + (mixD << 6 ^ mixD >> 8) + (keyWords[round % 4] + round);
                    }
                }
                // Even positions are XORed with the high half of mixA or mixC, and odd positions
                // with mixB or mixD. The cast to char keeps only the low 16 bits. The default case
                // is never reached because index % 8 is always 0 to 7.
                switch (index % 8) {
                    case 0: {
                        chars[index] = (char)(mixA >> 16 ^ chars[index]);
                        break;
                    }
                    case 1: {
                        chars[index] = (char)(mixB ^ chars[index]);
                        break;
                    }
                    case 2: {
                        chars[index] = (char)(mixC >> 16 ^ chars[index]);
                        break;
                    }
                    case 3: {
                        chars[index] = (char)(mixD ^ chars[index]);
                        break;
                    }
                    case 4: {
                        chars[index] = (char)(mixA >> 16 ^ chars[index]);
                        break;
                    }
                    case 5: {
                        chars[index] = (char)(mixB ^ chars[index]);
                        break;
                    }
                    case 6: {
                        chars[index] = (char)(mixC >> 16 ^ chars[index]);
                        break;
                    }
                    case 7: {
                        chars[index] = (char)(mixD ^ chars[index]);
                        break;
                    }
                    default: {
                        break;
                    }
                }
            }
            // Decoded layout: chars[0] picks the lookup kind and chars[1] is the owner name
            // length, with the name starting at index 2. The next char holds the method name
            // length, then the method name follows, and the rest is the descriptor. For example,
            // with chars[1] = 5 and chars[7] = 3, the owner is 2..6, the name is 8..10 and the
            // descriptor starts at 11.
            Class<?> owner = Class.forName(new String(chars, 2, chars[1]));
            String name = new String(chars, chars[1] + 3, chars[chars[1] + 2]);
            // Classes named in the descriptor are resolved through this class's loader.
            MethodType descriptor = MethodType.fromMethodDescriptorString(new String(chars, chars[1] + chars[chars[1] + 2] + 3, chars.length - (chars[1] + chars[chars[1] + 2] + 3)), ReplyIdComparator.class.getClassLoader());
            MethodHandle found;
            switch (chars[0]) {
                case '\u00b8': {
                    found = ((MethodHandles.Lookup)lookup).findStatic(owner, name, descriptor);
                    break;
                }
                default: {
                    found = ((MethodHandles.Lookup)lookup).findVirtual(owner, name, descriptor);
                    break;
                }
            }
            // asType adapts the found handle to the requested call-site type. If no adaptation
            // exists it throws WrongMethodTypeException, which also ends in the catch below.
            methodHandle = found.asType((MethodType)type);
        }
        catch (Exception exception) {
            // Every decoding, lookup or adaptation failure becomes one BootstrapMethodError with
            // no cause attached.
            throw new BootstrapMethodError();
        }
        // The target of a ConstantCallSite cannot change after linking.
        return new ConstantCallSite(methodHandle);
    }

    /**
     * Links cell 0 on first use and reuses it afterwards. A LinkageError is cached as well, so
     * later calls rethrow the same error and never retry.
     */
    private static int compareSite(Object object, Object object2) {
        Linkage linkage = Linkage.cells.get(0);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(0, Linkage.site(ReplyIdComparator.compareHandle(), MethodHandles.lookup(), "", ReplyIdComparator.compareType(), ""), null);
            }
            catch (LinkageError linkageError) {
                linkage = Linkage.keep(0, null, linkageError);
            }
        }
        try {
            // invokeExact needs exactly (Object, Object)int, which matches compareType. A cached
            // LinkageError thrown by get() is also caught here and rethrown unchanged.
            return (int)((CallSite)linkage.get()).getTarget().invokeExact(object, object2);
        }
        catch (Throwable throwable) {
            // pass rethrows any Throwable as it is, including checked ones, without wrapping.
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Cell 1 holds the handle of this class's static bootstrap method. A reflective failure is
     * cached as the matching LinkageError, so every later call to compareSite fails the same way.
     */
    private static MethodHandle compareHandle() {
        Linkage linkage = Linkage.cells.get(1);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(1, MethodHandles.lookup().findStatic(ReplyIdComparator.class, "", ReplyIdComparator.bootstrapType()), null);
            }
            catch (ReflectiveOperationException reflectiveOperationException) {
                linkage = Linkage.keep(1, null, Linkage.failure(reflectiveOperationException));
            }
            catch (LinkageError linkageError) {
                linkage = Linkage.keep(1, null, linkageError);
            }
        }
        return (MethodHandle)linkage.get();
    }

    /**
     * (Object, Object, Object, Object)Object, which matches the signature of bootstrap.
     */
    private static MethodType bootstrapType() {
        Class<?>[] classArray = new Class[4];
        classArray[0] = Object.class;
        classArray[1] = Object.class;
        classArray[2] = Object.class;
        classArray[3] = Object.class;
        return MethodType.methodType(Object.class, classArray);
    }

    /**
     * Linkage.site checks that the linked target has exactly this type.
     */
    private static MethodType compareType() {
        Class<?>[] classArray = new Class[2];
        classArray[0] = Object.class;
        classArray[1] = Object.class;
        return MethodType.methodType(Integer.TYPE, classArray);
    }

    /**
     * A cell, once set, never changes. Racing threads may each build a value, but compareAndSet
     * keeps only the first, and every thread then uses that one.
     */
    private static final class Linkage {
        /**
         * Cell 0 holds the compare call site and cell 1 holds the bootstrap handle.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(2);
        final Object value;
        final LinkageError error;

        Linkage(Object object, LinkageError linkageError) {
            this.value = object;
            this.error = linkageError;
        }

        /**
         * Returns the value actually stored, which may come from another thread rather than from
         * these arguments.
         */
        static Linkage keep(int n, Object object, LinkageError linkageError) {
            cells.compareAndSet(n, null, new Linkage(object, linkageError));
            return cells.get(n);
        }

        /**
         * A cached error is rethrown on every call, never cleared.
         */
        Object get() {
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }

        /**
         * args[2] must be the expected MethodType, and a target of any other type is rejected.
         * Errors pass through unchanged, and other throwables are wrapped in BootstrapMethodError.
         */
        static Object site(MethodHandle methodHandle, Object ... objectArray) {
            try {
                Object made = methodHandle.invokeWithArguments(objectArray);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite)made).getTarget().type().equals(objectArray[2])) {
                    throw new WrongMethodTypeException();
                }
                return made;
            }
            catch (Error error) {
                throw error;
            }
            catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        /**
         * Needs a bootstrap handle with at least two parameters whose first is Lookup. The result
         * is coerced to the class in args[2].
         */
        static Object constant(MethodHandle methodHandle, Object ... objectArray) {
            try {
                if (methodHandle.type().parameterCount() < 2 || methodHandle.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>)objectArray[2]).invoke(methodHandle.invokeWithArguments(objectArray));
            }
            catch (Error error) {
                throw error;
            }
            catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        /**
         * A cause that is already a LinkageError is returned as it is. Otherwise each exception
         * maps to the matching error, and any other type, such as ClassNotFoundException, becomes
         * IncompatibleClassChangeError.
         */
        static LinkageError failure(ReflectiveOperationException reflectiveOperationException) {
            if (reflectiveOperationException.getCause() instanceof LinkageError) {
                return (LinkageError)reflectiveOperationException.getCause();
            }
            LinkageError linkageError = new IncompatibleClassChangeError(reflectiveOperationException.getMessage());
            if (reflectiveOperationException instanceof IllegalAccessException) {
                linkageError = new IllegalAccessError(reflectiveOperationException.getMessage());
            }
            if (reflectiveOperationException instanceof NoSuchMethodException) {
                linkageError = new NoSuchMethodError(reflectiveOperationException.getMessage());
            }
            if (reflectiveOperationException instanceof NoSuchFieldException) {
                linkageError = new NoSuchFieldError(reflectiveOperationException.getMessage());
            }
            // The new error's cause is the original cause if there is one, otherwise the exception
            // itself.
            Throwable cause = reflectiveOperationException.getCause() == null ? reflectiveOperationException : reflectiveOperationException.getCause();
            linkageError.initCause(cause);
            return linkageError;
        }

        /**
         * The cast to T is erased, so the original throwable is thrown unchanged even if it is
         * checked. The return type lets callers write throw pass(t).
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
            throw (T)throwable;
        }
    }

}
