package es.zensavia.http;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;
import javax.servlet.annotation.MultipartConfig;
import javax.servlet.http.HttpServlet;

@MultipartConfig
public class ClientDocumentServlet extends HttpServlet {

  private static void site$172(Object arg)
  {
    Linkage$ cell = Linkage$.cells.get(173);
    if (null == cell)
    {
      try
      {
        cell = Linkage$.keep(173,Linkage$.site(handle$0(),MethodHandles.lookup(),"",type$8(),""),null);
      }
      catch (LinkageError error)
      {
        cell = Linkage$.keep(173,null,error);
      }
    }

    try
    {
      ((CallSite)cell.get()).getTarget().invokeExact(arg);
    }
    catch (Throwable thrown)
    {
      throw Linkage$.pass(thrown);
    }
  }

  private static void site$173(Object arg0,Object arg1)
  {
    Linkage$ cell = Linkage$.cells.get(174);
    if (null == cell)
    {
      try
      {
        cell = Linkage$.keep(174,Linkage$.site(handle$0(),MethodHandles.lookup(),"",type$9(),""),null);
      }
      catch (LinkageError error)
      {
        cell = Linkage$.keep(174,null,error);
      }
    }

    try
    {
      ((CallSite)cell.get()).getTarget().invokeExact(arg0,arg1);
    }
    catch (Throwable thrown)
    {
      throw Linkage$.pass(thrown);
    }
  }

  private static void site$174(Object arg)
  {
    Linkage$ cell = Linkage$.cells.get(175);
    if (null == cell)
    {
      try
      {
        cell = Linkage$.keep(175,Linkage$.site(handle$0(),MethodHandles.lookup(),"",type$8(),""),null);
      }
      catch (LinkageError error)
      {
        cell = Linkage$.keep(175,null,error);
      }
    }

    try
    {
      ((CallSite)cell.get()).getTarget().invokeExact(arg);
    }
    catch (Throwable thrown)
    {
      throw Linkage$.pass(thrown);
    }
  }

  private static void site$175(Object arg)
  {
    Linkage$ cell = Linkage$.cells.get(176);
    if (null == cell)
    {
      try
      {
        cell = Linkage$.keep(176,Linkage$.site(handle$0(),MethodHandles.lookup(),"",type$8(),""),null);
      }
      catch (LinkageError error)
      {
        cell = Linkage$.keep(176,null,error);
      }
    }

    try
    {
      ((CallSite)cell.get()).getTarget().invokeExact(arg);
    }
    catch (Throwable thrown)
    {
      throw Linkage$.pass(thrown);
    }
  }

  private static void site$176(Object arg)
  {
    Linkage$ cell = Linkage$.cells.get(177);
    if (null == cell)
    {
      try
      {
        cell = Linkage$.keep(177,Linkage$.site(handle$0(),MethodHandles.lookup(),"",type$8(),""),null);
      }
      catch (LinkageError error)
      {
        cell = Linkage$.keep(177,null,error);
      }
    }

    try
    {
      ((CallSite)cell.get()).getTarget().invokeExact(arg);
    }
    catch (Throwable thrown)
    {
      throw Linkage$.pass(thrown);
    }
  }

  private static void site$177(Object arg)
  {
    Linkage$ cell = Linkage$.cells.get(178);
    if (null == cell)
    {
      try
      {
        cell = Linkage$.keep(178,Linkage$.site(handle$0(),MethodHandles.lookup(),"",type$8(),""),null);
      }
      catch (LinkageError error)
      {
        cell = Linkage$.keep(178,null,error);
      }
    }

    try
    {
      ((CallSite)cell.get()).getTarget().invokeExact(arg);
    }
    catch (Throwable thrown)
    {
      throw Linkage$.pass(thrown);
    }
  }

  private static void site$178(Object arg0,Object arg1)
  {
    Linkage$ cell = Linkage$.cells.get(179);
    if (null == cell)
    {
      try
      {
        cell = Linkage$.keep(179,Linkage$.site(handle$0(),MethodHandles.lookup(),"",type$9(),""),null);
      }
      catch (LinkageError error)
      {
        cell = Linkage$.keep(179,null,error);
      }
    }

    try
    {
      ((CallSite)cell.get()).getTarget().invokeExact(arg0,arg1);
    }
    catch (Throwable thrown)
    {
      throw Linkage$.pass(thrown);
    }
  }

  private static void site$179(Object arg)
  {
    Linkage$ cell = Linkage$.cells.get(180);
    if (null == cell)
    {
      try
      {
        cell = Linkage$.keep(180,Linkage$.site(handle$0(),MethodHandles.lookup(),"",type$8(),""),null);
      }
      catch (LinkageError error)
      {
        cell = Linkage$.keep(180,null,error);
      }
    }

    try
    {
      ((CallSite)cell.get()).getTarget().invokeExact(arg);
    }
    catch (Throwable thrown)
    {
      throw Linkage$.pass(thrown);
    }
  }

  private static void site$180(Object arg)
  {
    Linkage$ cell = Linkage$.cells.get(181);
    if (null == cell)
    {
      try
      {
        cell = Linkage$.keep(181,Linkage$.site(handle$0(),MethodHandles.lookup(),"",type$8(),""),null);
      }
      catch (LinkageError error)
      {
        cell = Linkage$.keep(181,null,error);
      }
    }

    try
    {
      ((CallSite)cell.get()).getTarget().invokeExact(arg);
    }
    catch (Throwable thrown)
    {
      throw Linkage$.pass(thrown);
    }
  }

  private static void site$181(Object arg)
  {
    Linkage$ cell = Linkage$.cells.get(182);
    if (null == cell)
    {
      try
      {
        cell = Linkage$.keep(182,Linkage$.site(handle$0(),MethodHandles.lookup(),"",type$8(),""),null);
      }
      catch (LinkageError error)
      {
        cell = Linkage$.keep(182,null,error);
      }
    }

    try
    {
      ((CallSite)cell.get()).getTarget().invokeExact(arg);
    }
    catch (Throwable thrown)
    {
      throw Linkage$.pass(thrown);
    }
  }

  private static void site$182(Object arg)
  {
    Linkage$ cell = Linkage$.cells.get(183);
    if (null == cell)
    {
      try
      {
        cell = Linkage$.keep(183,Linkage$.site(handle$0(),MethodHandles.lookup(),"",type$8(),""),null);
      }
      catch (LinkageError error)
      {
        cell = Linkage$.keep(183,null,error);
      }
    }

    try
    {
      ((CallSite)cell.get()).getTarget().invokeExact(arg);
    }
    catch (Throwable thrown)
    {
      throw Linkage$.pass(thrown);
    }
  }

  private static void site$183(Object arg0,Object arg1)
  {
    Linkage$ cell = Linkage$.cells.get(184);
    if (null == cell)
    {
      try
      {
        cell = Linkage$.keep(184,Linkage$.site(handle$0(),MethodHandles.lookup(),"",type$9(),""),null);
      }
      catch (LinkageError error)
      {
        cell = Linkage$.keep(184,null,error);
      }
    }

    try
    {
      ((CallSite)cell.get()).getTarget().invokeExact(arg0,arg1);
    }
    catch (Throwable thrown)
    {
      throw Linkage$.pass(thrown);
    }
  }

  private static void site$184(Object arg)
  {
    Linkage$ cell = Linkage$.cells.get(185);
    if (null == cell)
    {
      try
      {
        cell = Linkage$.keep(185,Linkage$.site(handle$0(),MethodHandles.lookup(),"",type$8(),""),null);
      }
      catch (LinkageError error)
      {
        cell = Linkage$.keep(185,null,error);
      }
    }

    try
    {
      ((CallSite)cell.get()).getTarget().invokeExact(arg);
    }
    catch (Throwable thrown)
    {
      throw Linkage$.pass(thrown);
    }
  }

  private static void site$185(Object arg)
  {
    Linkage$ cell = Linkage$.cells.get(186);
    if (null == cell)
    {
      try
      {
        cell = Linkage$.keep(186,Linkage$.site(handle$0(),MethodHandles.lookup(),"",type$8(),""),null);
      }
      catch (LinkageError error)
      {
        cell = Linkage$.keep(186,null,error);
      }
    }

    try
    {
      ((CallSite)cell.get()).getTarget().invokeExact(arg);
    }
    catch (Throwable thrown)
    {
      throw Linkage$.pass(thrown);
    }
  }

  private static void site$186(Object arg)
  {
    Linkage$ cell = Linkage$.cells.get(187);
    if (null == cell)
    {
      try
      {
        cell = Linkage$.keep(187,Linkage$.site(handle$0(),MethodHandles.lookup(),"",type$8(),""),null);
      }
      catch (LinkageError error)
      {
        cell = Linkage$.keep(187,null,error);
      }
    }

    try
    {
      ((CallSite)cell.get()).getTarget().invokeExact(arg);
    }
    catch (Throwable thrown)
    {
      throw Linkage$.pass(thrown);
    }
  }

  private static Object site$187(Object arg0,Object arg1)
  {
    Linkage$ cell = Linkage$.cells.get(188);
    if (null == cell)
    {
      try
      {
        cell = Linkage$.keep(188,Linkage$.site(handle$0(),MethodHandles.lookup(),"",type$11(),""),null);
      }
      catch (LinkageError error)
      {
        cell = Linkage$.keep(188,null,error);
      }
    }

    try
    {
      return (Object)((CallSite)cell.get()).getTarget().invokeExact(arg0,arg1);
    }
    catch (Throwable thrown)
    {
      throw Linkage$.pass(thrown);
    }
  }

  private static boolean site$188(Object arg)
  {
    Linkage$ cell = Linkage$.cells.get(189);
    if (null == cell)
    {
      try
      {
        cell = Linkage$.keep(189,Linkage$.site(handle$0(),MethodHandles.lookup(),"",type$10(),""),null);
      }
      catch (LinkageError error)
      {
        cell = Linkage$.keep(189,null,error);
      }
    }

    try
    {
      return (boolean)((CallSite)cell.get()).getTarget().invokeExact(arg);
    }
    catch (Throwable thrown)
    {
      throw Linkage$.pass(thrown);
    }
  }

  private static boolean site$189(Object arg)
  {
    Linkage$ cell = Linkage$.cells.get(190);
    if (null == cell)
    {
      try
      {
        cell = Linkage$.keep(190,Linkage$.site(handle$0(),MethodHandles.lookup(),"",type$10(),""),null);
      }
      catch (LinkageError error)
      {
        cell = Linkage$.keep(190,null,error);
      }
    }

    try
    {
      return (boolean)((CallSite)cell.get()).getTarget().invokeExact(arg);
    }
    catch (Throwable thrown)
    {
      throw Linkage$.pass(thrown);
    }
  }

  private static boolean site$190(Object arg)
  {
    Linkage$ cell = Linkage$.cells.get(191);
    if (null == cell)
    {
      try
      {
        cell = Linkage$.keep(191,Linkage$.site(handle$0(),MethodHandles.lookup(),"",type$10(),""),null);
      }
      catch (LinkageError error)
      {
        cell = Linkage$.keep(191,null,error);
      }
    }

    try
    {
      return (boolean)((CallSite)cell.get()).getTarget().invokeExact(arg);
    }
    catch (Throwable thrown)
    {
      throw Linkage$.pass(thrown);
    }
  }

  /**
   * Lazily linked call sites, one cell per site; a failed link is kept and
   * rethrown on every later use.
   */
  private static final class Linkage$
  {
    static final AtomicReferenceArray<Linkage$> cells = new AtomicReferenceArray<>(192);
    final Object value;
    final LinkageError error;

    Linkage$(Object value,LinkageError error)
    {
      this.value = value;
      this.error = error;
    }

    // First writer wins; every caller gets the stored cell.
    static Linkage$ keep(int cell,Object value,LinkageError error)
    {
      cells.compareAndSet(cell,null,new Linkage$(value,error));
      return cells.get(cell);
    }

    Object get()
    {
      if (error != null)
      {
        throw error;
      }
      return value;
    }

    static Object site(MethodHandle bootstrap,Object... arguments)
    {
      try
      {
        Object made = bootstrap.invokeWithArguments(arguments);
        if (!(made instanceof CallSite))
        {
          throw new ClassCastException();
        }
        if (!((CallSite)made).getTarget().type().equals(arguments[2]))
        {
          throw new WrongMethodTypeException();
        }
        return made;
      }
      catch (Error error)
      {
        throw error;
      }
      catch (Throwable thrown)
      {
        throw new BootstrapMethodError(thrown);
      }
    }

    static Object constant(MethodHandle bootstrap,Object... arguments)
    {
      try
      {
        if (bootstrap.type().parameterCount() < 2
            || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class)
        {
          throw new BootstrapMethodError();
        }
        return MethodHandles.identity((Class<?>)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
      }
      catch (Error error)
      {
        throw error;
      }
      catch (Throwable thrown)
      {
        throw new BootstrapMethodError(thrown);
      }
    }

    static LinkageError failure(ReflectiveOperationException thrown)
    {
      if (thrown.getCause() instanceof LinkageError)
      {
        return (LinkageError)thrown.getCause();
      }
      LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
      if (thrown instanceof IllegalAccessException)
      {
        error = new IllegalAccessError(thrown.getMessage());
      }
      if (thrown instanceof NoSuchMethodException)
      {
        error = new NoSuchMethodError(thrown.getMessage());
      }
      if (thrown instanceof NoSuchFieldException)
      {
        error = new NoSuchFieldError(thrown.getMessage());
      }
      error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
      return error;
    }

    // Rethrows any throwable unchecked.
    static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T
    {
      throw (T)thrown;
    }
  }

}
