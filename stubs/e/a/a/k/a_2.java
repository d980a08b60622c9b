// Stand-in for Koin's Qualifier under the short name the code calls; it is an org.koin.core.qualifier.Qualifier.
package e.a.a.k;

import org.koin.core.qualifier.Qualifier;

public interface a_2 extends Qualifier {
}
