package es.zensavia.http;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import javax.servlet.annotation.MultipartConfig;
import javax.servlet.http.HttpServlet;

@MultipartConfig
public class ClientDocumentServlet extends HttpServlet {

	// Each site links its call site on first use and caches it in a numbered cell.
	private static String site$155(Object p0, Object[] p1) {
		Linkage$ entry = Linkage$.cells.get(156);
		if (entry == null) {
			try {
				entry = Linkage$.keep(156,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$17(), ""),
						null);
			} catch (LinkageError linkError) {
				entry = Linkage$.keep(156, null, linkError);
			}
		}
		try {
			final MethodHandle bound = ((CallSite) entry.get()).getTarget();
			return (String) bound.invokeExact(p0, p1);
		} catch (Throwable caught) {
			throw Linkage$.pass(caught);
		}
	}

	private static Long site$156(long p0) {
		Linkage$ entry = Linkage$.cells.get(157);
		if (entry == null) {
			try {
				entry = Linkage$.keep(157,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$18(), ""), null);
			} catch (LinkageError linkError) {
				entry = Linkage$.keep(157, null, linkError);
			}
		}
		try {
			final MethodHandle bound = ((CallSite) entry.get()).getTarget();
			return (Long) bound.invokeExact(p0);
		} catch (Throwable caught) {
			throw Linkage$.pass(caught);
		}
	}

	private static boolean site$157(Object p0, Object p1) {
		Linkage$ entry = Linkage$.cells.get(158);
		if (entry == null) {
			try {
				entry = Linkage$.keep(158,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$1(), ""), null);
			} catch (LinkageError linkError) {
				entry = Linkage$.keep(158, null, linkError);
			}
		}
		try {
			final MethodHandle bound = ((CallSite) entry.get()).getTarget();
			return (boolean) bound.invokeExact(p0, p1);
		} catch (Throwable caught) {
			throw Linkage$.pass(caught);
		}
	}

	private static void site$158(Object p0) {
		Linkage$ entry = Linkage$.cells.get(159);
		if (entry == null) {
			try {
				entry = Linkage$.keep(159,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$8(), ""), null);
			} catch (LinkageError linkError) {
				entry = Linkage$.keep(159, null, linkError);
			}
		}
		try {
			final MethodHandle bound = ((CallSite) entry.get()).getTarget();
			bound.invokeExact(p0);
		} catch (Throwable caught) {
			throw Linkage$.pass(caught);
		}
	}

	private static void site$159(Object p0, Object p1) {
		Linkage$ entry = Linkage$.cells.get(160);
		if (entry == null) {
			try {
				entry = Linkage$.keep(160,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$9(), ""), null);
			} catch (LinkageError linkError) {
				entry = Linkage$.keep(160, null, linkError);
			}
		}
		try {
			final MethodHandle bound = ((CallSite) entry.get()).getTarget();
			bound.invokeExact(p0, p1);
		} catch (Throwable caught) {
			throw Linkage$.pass(caught);
		}
	}

	private static void site$160(Object p0) {
		Linkage$ entry = Linkage$.cells.get(161);
		if (entry == null) {
			try {
				entry = Linkage$.keep(161,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$8(), ""), null);
			} catch (LinkageError linkError) {
				entry = Linkage$.keep(161, null, linkError);
			}
		}
		try {
			final MethodHandle bound = ((CallSite) entry.get()).getTarget();
			bound.invokeExact(p0);
		} catch (Throwable caught) {
			throw Linkage$.pass(caught);
		}
	}

	private static void site$161(Object p0) {
		Linkage$ entry = Linkage$.cells.get(162);
		if (entry == null) {
			try {
				entry = Linkage$.keep(162,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$8(), ""), null);
			} catch (LinkageError linkError) {
				entry = Linkage$.keep(162, null, linkError);
			}
		}
		try {
			final MethodHandle bound = ((CallSite) entry.get()).getTarget();
			bound.invokeExact(p0);
		} catch (Throwable caught) {
			throw Linkage$.pass(caught);
		}
	}

	private static Object site$162(Object p0) {
		Linkage$ entry = Linkage$.cells.get(163);
		if (entry == null) {
			try {
				entry = Linkage$.keep(163,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$25(), ""), null);
			} catch (LinkageError linkError) {
				entry = Linkage$.keep(163, null, linkError);
			}
		}
		try {
			final MethodHandle bound = ((CallSite) entry.get()).getTarget();
			return (Object) bound.invokeExact(p0);
		} catch (Throwable caught) {
			throw Linkage$.pass(caught);
		}
	}

	private static MethodType type$25() {
		Class<?>[] parameters = new Class[] { Object.class };
		return MethodType.methodType(Object.class, parameters);
	}

	private static String site$163(Object p0, Object[] p1) {
		Linkage$ entry = Linkage$.cells.get(164);
		if (entry == null) {
			try {
				entry = Linkage$.keep(164,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$17(), ""),
						null);
			} catch (LinkageError linkError) {
				entry = Linkage$.keep(164, null, linkError);
			}
		}
		try {
			final MethodHandle bound = ((CallSite) entry.get()).getTarget();
			return (String) bound.invokeExact(p0, p1);
		} catch (Throwable caught) {
			throw Linkage$.pass(caught);
		}
	}

	private static String site$164(Object p0) {
		Linkage$ entry = Linkage$.cells.get(165);
		if (entry == null) {
			try {
				entry = Linkage$.keep(165,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$3(), ""), null);
			} catch (LinkageError linkError) {
				entry = Linkage$.keep(165, null, linkError);
			}
		}
		try {
			final MethodHandle bound = ((CallSite) entry.get()).getTarget();
			return (String) bound.invokeExact(p0);
		} catch (Throwable caught) {
			throw Linkage$.pass(caught);
		}
	}

	private static Object site$165(Object p0, Object p1) {
		Linkage$ entry = Linkage$.cells.get(166);
		if (entry == null) {
			try {
				entry = Linkage$.keep(166,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$11(), ""), null);
			} catch (LinkageError linkError) {
				entry = Linkage$.keep(166, null, linkError);
			}
		}
		try {
			final MethodHandle bound = ((CallSite) entry.get()).getTarget();
			return (Object) bound.invokeExact(p0, p1);
		} catch (Throwable caught) {
			throw Linkage$.pass(caught);
		}
	}

	private static String site$166(Object p0) {
		Linkage$ entry = Linkage$.cells.get(167);
		if (entry == null) {
			try {
				entry = Linkage$.keep(167,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$3(), ""),
						null);
			} catch (LinkageError linkError) {
				entry = Linkage$.keep(167, null, linkError);
			}
		}
		try {
			final MethodHandle bound = ((CallSite) entry.get()).getTarget();
			return (String) bound.invokeExact(p0);
		} catch (Throwable caught) {
			throw Linkage$.pass(caught);
		}
	}

	private static Object site$167(Object p0, Object p1) {
		Linkage$ entry = Linkage$.cells.get(168);
		if (entry == null) {
			try {
				entry = Linkage$.keep(168,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$11(), ""), null);
			} catch (LinkageError linkError) {
				entry = Linkage$.keep(168, null, linkError);
			}
		}
		try {
			final MethodHandle bound = ((CallSite) entry.get()).getTarget();
			return (Object) bound.invokeExact(p0, p1);
		} catch (Throwable caught) {
			throw Linkage$.pass(caught);
		}
	}

	private static String site$168(Object p0) {
		Linkage$ entry = Linkage$.cells.get(169);
		if (entry == null) {
			try {
				entry = Linkage$.keep(169,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$3(), ""),
						null);
			} catch (LinkageError linkError) {
				entry = Linkage$.keep(169, null, linkError);
			}
		}
		try {
			final MethodHandle bound = ((CallSite) entry.get()).getTarget();
			return (String) bound.invokeExact(p0);
		} catch (Throwable caught) {
			throw Linkage$.pass(caught);
		}
	}

	private static StringBuilder site$169(Object p0, Object p1) {
		Linkage$ entry = Linkage$.cells.get(170);
		if (entry == null) {
			try {
				entry = Linkage$.keep(170,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$4(), ""),
						null);
			} catch (LinkageError linkError) {
				entry = Linkage$.keep(170, null, linkError);
			}
		}
		try {
			final MethodHandle bound = ((CallSite) entry.get()).getTarget();
			return (StringBuilder) bound.invokeExact(p0, p1);
		} catch (Throwable caught) {
			throw Linkage$.pass(caught);
		}
	}

	private static StringBuilder site$170(Object p0, Object p1) {
		Linkage$ entry = Linkage$.cells.get(171);
		if (entry == null) {
			try {
				entry = Linkage$.keep(171,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$4(), ""),
						null);
			} catch (LinkageError linkError) {
				entry = Linkage$.keep(171, null, linkError);
			}
		}
		try {
			final MethodHandle bound = ((CallSite) entry.get()).getTarget();
			return (StringBuilder) bound.invokeExact(p0, p1);
		} catch (Throwable caught) {
			throw Linkage$.pass(caught);
		}
	}

	private static StringBuilder site$171(Object p0, Object p1) {
		Linkage$ entry = Linkage$.cells.get(172);
		if (entry == null) {
			try {
				entry = Linkage$.keep(172,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "", type$4(), ""),
						null);
			} catch (LinkageError linkError) {
				entry = Linkage$.keep(172, null, linkError);
			}
		}
		try {
			final MethodHandle bound = ((CallSite) entry.get()).getTarget();
			return (StringBuilder) bound.invokeExact(p0, p1);
		} catch (Throwable caught) {
			throw Linkage$.pass(caught);
		}
	}
}
