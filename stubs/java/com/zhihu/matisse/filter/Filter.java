/* Stand-in for Matisse (fork with crop; not served): a rule on which media the picker offers. The system document
 * picker the stand-in starts cannot be filtered by such rules, so nothing is asked of it. */
package com.zhihu.matisse.filter;

public abstract class Filter {
}
