// Stand-in for LitePal (not served): LitePalSupport, the base class of YouxiModel. The app calls
// none of its members, so it is a plain base class.
package org.litepal.crud;

public class LitePalSupport {
}
