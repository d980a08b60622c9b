// Stand-in for Koin's KoinComponent under the short name the code calls; c_2.a_2.a hands out the started org.koin Koin.
package e.a.a;

import org.koin.core.context.GlobalContext;

public interface c_2 {
    e.a.a.a_2 a();

    final class a_2 {
        private a_2() {
        }

        public static e.a.a.a_2 a(c_2 component) {
            return new e.a.a.a_2(GlobalContext.INSTANCE.get());
        }
    }
}
