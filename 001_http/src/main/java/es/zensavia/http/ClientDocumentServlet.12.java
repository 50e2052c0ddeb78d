package es.zensavia.http;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import javax.servlet.annotation.MultipartConfig;
import javax.servlet.http.HttpServlet;

@MultipartConfig
public class ClientDocumentServlet extends HttpServlet {

    /**
     * MethodType taking one Object and returning Long.
     */
    private static MethodType type$19() {
        return MethodType.methodType(Long.class, new Class<?>[] { Object.class });
    }

    // Each call site is linked on first use and cached under its cell number;
    // a linkage failure is cached too and raised when the site is invoked.
    private static StringBuilder site$88(Object a, Object b) {
        Linkage$ l = Linkage$.cells.get(89);
        if (l == null) {
            try {
                l = Linkage$.keep(89, Linkage$.site(
                        handle$0(), MethodHandles.lookup(), "",
                        type$4(), ""), null);
            } catch (LinkageError e) {
                l = Linkage$.keep(89, null, e);
            }
        }
        try {
            return (StringBuilder) ((CallSite) l.get()).getTarget().invokeExact(a, b);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static boolean site$89(Object a, Object b) {
        Linkage$ l = Linkage$.cells.get(90);
        if (l == null) {
            try {
                l = Linkage$.keep(90, Linkage$.site(
                        handle$0(), MethodHandles.lookup(), "",
                        type$1(), ""), null);
            } catch (LinkageError e) {
                l = Linkage$.keep(90, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) l.get()).getTarget().invokeExact(a, b);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static boolean site$90(Object a, Object b) {
        Linkage$ l = Linkage$.cells.get(91);
        if (l == null) {
            try {
                l = Linkage$.keep(91, Linkage$.site(
                        handle$0(), MethodHandles.lookup(), "",
                        type$1(), ""), null);
            } catch (LinkageError e) {
                l = Linkage$.keep(91, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) l.get()).getTarget().invokeExact(a, b);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static Long site$91(Object value) {
        Linkage$ l = Linkage$.cells.get(92);
        if (l == null) {
            try {
                l = Linkage$.keep(92, Linkage$.site(
                        handle$0(), MethodHandles.lookup(), "",
                        type$19(), ""), null);
            } catch (LinkageError e) {
                l = Linkage$.keep(92, null, e);
            }
        }
        try {
            return (Long) ((CallSite) l.get()).getTarget().invokeExact(value);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static boolean site$92(Object a, Object b) {
        Linkage$ l = Linkage$.cells.get(93);
        if (l == null) {
            try {
                l = Linkage$.keep(93, Linkage$.site(
                        handle$0(), MethodHandles.lookup(), "",
                        type$1(), ""), null);
            } catch (LinkageError e) {
                l = Linkage$.keep(93, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) l.get()).getTarget().invokeExact(a, b);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static String site$93(Object value) {
        Linkage$ l = Linkage$.cells.get(94);
        if (l == null) {
            try {
                l = Linkage$.keep(94, Linkage$.site(
                        handle$0(), MethodHandles.lookup(), "",
                        type$3(), ""), null);
            } catch (LinkageError e) {
                l = Linkage$.keep(94, null, e);
            }
        }
        try {
            return (String) ((CallSite) l.get()).getTarget().invokeExact(value);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static StringBuilder site$94(Object a, Object b) {
        Linkage$ l = Linkage$.cells.get(95);
        if (l == null) {
            try {
                l = Linkage$.keep(95, Linkage$.site(
                        handle$0(), MethodHandles.lookup(), "",
                        type$4(), ""), null);
            } catch (LinkageError e) {
                l = Linkage$.keep(95, null, e);
            }
        }
        try {
            return (StringBuilder) ((CallSite) l.get()).getTarget().invokeExact(a, b);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static Long site$95(Object value) {
        Linkage$ l = Linkage$.cells.get(96);
        if (l == null) {
            try {
                l = Linkage$.keep(96, Linkage$.site(
                        handle$0(), MethodHandles.lookup(), "",
                        type$19(), ""), null);
            } catch (LinkageError e) {
                l = Linkage$.keep(96, null, e);
            }
        }
        try {
            return (Long) ((CallSite) l.get()).getTarget().invokeExact(value);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static boolean site$96(Object a, Object b) {
        Linkage$ l = Linkage$.cells.get(97);
        if (l == null) {
            try {
                l = Linkage$.keep(97, Linkage$.site(
                        handle$0(), MethodHandles.lookup(), "",
                        type$1(), ""), null);
            } catch (LinkageError e) {
                l = Linkage$.keep(97, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) l.get()).getTarget().invokeExact(a, b);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static String site$97(Object value) {
        Linkage$ l = Linkage$.cells.get(98);
        if (l == null) {
            try {
                l = Linkage$.keep(98, Linkage$.site(
                        handle$0(), MethodHandles.lookup(), "",
                        type$3(), ""), null);
            } catch (LinkageError e) {
                l = Linkage$.keep(98, null, e);
            }
        }
        try {
            return (String) ((CallSite) l.get()).getTarget().invokeExact(value);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static StringBuilder site$98(Object a, Object b) {
        Linkage$ l = Linkage$.cells.get(99);
        if (l == null) {
            try {
                l = Linkage$.keep(99, Linkage$.site(
                        handle$0(), MethodHandles.lookup(), "",
                        type$4(), ""), null);
            } catch (LinkageError e) {
                l = Linkage$.keep(99, null, e);
            }
        }
        try {
            return (StringBuilder) ((CallSite) l.get()).getTarget().invokeExact(a, b);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static StringBuilder site$99(Object a, Object b) {
        Linkage$ l = Linkage$.cells.get(100);
        if (l == null) {
            try {
                l = Linkage$.keep(100, Linkage$.site(
                        handle$0(), MethodHandles.lookup(), "",
                        type$4(), ""), null);
            } catch (LinkageError e) {
                l = Linkage$.keep(100, null, e);
            }
        }
        try {
            return (StringBuilder) ((CallSite) l.get()).getTarget().invokeExact(a, b);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static StringBuilder site$100(Object a, Object b) {
        Linkage$ l = Linkage$.cells.get(101);
        if (l == null) {
            try {
                l = Linkage$.keep(101, Linkage$.site(
                        handle$0(), MethodHandles.lookup(), "",
                        type$4(), ""), null);
            } catch (LinkageError e) {
                l = Linkage$.keep(101, null, e);
            }
        }
        try {
            return (StringBuilder) ((CallSite) l.get()).getTarget().invokeExact(a, b);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static boolean site$101(Object a, Object b) {
        Linkage$ l = Linkage$.cells.get(102);
        if (l == null) {
            try {
                l = Linkage$.keep(102, Linkage$.site(
                        handle$0(), MethodHandles.lookup(), "",
                        type$1(), ""), null);
            } catch (LinkageError e) {
                l = Linkage$.keep(102, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) l.get()).getTarget().invokeExact(a, b);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static boolean site$102(Object a, Object b) {
        Linkage$ l = Linkage$.cells.get(103);
        if (l == null) {
            try {
                l = Linkage$.keep(103, Linkage$.site(
                        handle$0(), MethodHandles.lookup(), "",
                        type$1(), ""), null);
            } catch (LinkageError e) {
                l = Linkage$.keep(103, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) l.get()).getTarget().invokeExact(a, b);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static Long site$103(Object value) {
        Linkage$ l = Linkage$.cells.get(104);
        if (l == null) {
            try {
                l = Linkage$.keep(104, Linkage$.site(
                        handle$0(), MethodHandles.lookup(), "",
                        type$19(), ""), null);
            } catch (LinkageError e) {
                l = Linkage$.keep(104, null, e);
            }
        }
        try {
            return (Long) ((CallSite) l.get()).getTarget().invokeExact(value);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

}
