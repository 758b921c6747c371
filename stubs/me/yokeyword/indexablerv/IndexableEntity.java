/*
 * Stand-in for indexablerecyclerview (me.yokeyword.indexablerv), which no registry serves: a
 * working list that groups its items under their index letters (by pinyin, through TinyPinyin's
 * stand-in), shows header groups first, has an index bar and reports clicks. Only what the
 * sources call.
 */
package me.yokeyword.indexablerv;

/** An item of an IndexableLayout: the name it is indexed by. */
public interface IndexableEntity {

    String getFieldIndexBy();
}
