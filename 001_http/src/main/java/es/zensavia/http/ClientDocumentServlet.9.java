package es.zensavia.http;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import javax.servlet.annotation.MultipartConfig;
import javax.servlet.http.HttpServlet;

@MultipartConfig
public class ClientDocumentServlet extends HttpServlet {

    /**
     * Links the call site on first use and caches it (or the linkage error) in its cell.
     */
    private static String site$37(Object obj) {
        Linkage$ linked = Linkage$.cells.get(38);
        if (linked == null) {
            try {
                linked = Linkage$.keep(38,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$3(), ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(38, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(obj);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static String site$38(Object obj) {
        Linkage$ linked = Linkage$.cells.get(39);
        if (linked == null) {
            try {
                linked = Linkage$.keep(39,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$3(), ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(39, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(obj);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static StringBuilder site$39(Object obj, Object obj2) {
        Linkage$ linked = Linkage$.cells.get(40);
        if (linked == null) {
            try {
                linked = Linkage$.keep(40,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$4(), ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(40, null, error);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(obj, obj2);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static void site$40(Object obj, Object obj2) {
        Linkage$ linked = Linkage$.cells.get(41);
        if (linked == null) {
            try {
                linked = Linkage$.keep(41,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$9(), ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(41, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(obj, obj2);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static boolean site$41(Object obj, Object obj2) {
        Linkage$ linked = Linkage$.cells.get(42);
        if (linked == null) {
            try {
                linked = Linkage$.keep(42,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$1(), ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(42, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(obj, obj2);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static boolean site$42(Object obj, Object obj2) {
        Linkage$ linked = Linkage$.cells.get(43);
        if (linked == null) {
            try {
                linked = Linkage$.keep(43,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$1(), ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(43, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(obj, obj2);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static Integer site$43(int intValue) {
        Linkage$ linked = Linkage$.cells.get(44);
        if (linked == null) {
            try {
                linked = Linkage$.keep(44,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$7(), ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(44, null, error);
            }
        }
        try {
            return (Integer) ((CallSite) linked.get()).getTarget().invokeExact(intValue);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static Integer site$44(int intValue) {
        Linkage$ linked = Linkage$.cells.get(45);
        if (linked == null) {
            try {
                linked = Linkage$.keep(45,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$7(), ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(45, null, error);
            }
        }
        try {
            return (Integer) ((CallSite) linked.get()).getTarget().invokeExact(intValue);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static void site$45(Object obj) {
        Linkage$ linked = Linkage$.cells.get(46);
        if (linked == null) {
            try {
                linked = Linkage$.keep(46,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$8(), ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(46, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(obj);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static Object site$46(Object obj, Object obj2) {
        Linkage$ linked = Linkage$.cells.get(47);
        if (linked == null) {
            try {
                linked = Linkage$.keep(47,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$11(), ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(47, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(obj, obj2);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static MethodType type$11() {
        final Class<?>[] ptypes = {Object.class, Object.class};
        return MethodType.methodType(Object.class, ptypes);
    }

    private static void site$47(Object obj, Object obj2) {
        Linkage$ linked = Linkage$.cells.get(48);
        if (linked == null) {
            try {
                linked = Linkage$.keep(48,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$9(), ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(48, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(obj, obj2);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static String site$48(Object obj) {
        Linkage$ linked = Linkage$.cells.get(49);
        if (linked == null) {
            try {
                linked = Linkage$.keep(49,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$3(), ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(49, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(obj);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static String site$49(Object obj) {
        Linkage$ linked = Linkage$.cells.get(50);
        if (linked == null) {
            try {
                linked = Linkage$.keep(50,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$3(), ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(50, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(obj);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static String site$50(Object obj) {
        Linkage$ linked = Linkage$.cells.get(51);
        if (linked == null) {
            try {
                linked = Linkage$.keep(51,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$3(), ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(51, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(obj);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static String site$51(Object obj) {
        Linkage$ linked = Linkage$.cells.get(52);
        if (linked == null) {
            try {
                linked = Linkage$.keep(52,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$3(), ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(52, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(obj);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static String site$52(Object obj) {
        Linkage$ linked = Linkage$.cells.get(53);
        if (linked == null) {
            try {
                linked = Linkage$.keep(53,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$3(), ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(53, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(obj);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

    private static String site$53(Object obj) {
        Linkage$ linked = Linkage$.cells.get(54);
        if (linked == null) {
            try {
                linked = Linkage$.keep(54,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$3(), ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(54, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(obj);
        } catch (Throwable t) {
            throw Linkage$.pass(t);
        }
    }

}
