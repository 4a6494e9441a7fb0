/*
 * Callback interface that hands back a clicked item's position along with the item itself.
 */
package webinar.model;

public interface Interface_T<T> {
    void onClick(int position, T t);
}
