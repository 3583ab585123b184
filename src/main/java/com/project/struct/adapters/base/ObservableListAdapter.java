/*
 * Acts as a RecyclerView adapter that is also a java.util.List. Each mutating List call changes
 * the backing ArrayList and then sends the matching fine-grained notify call, so the bound
 * RecyclerView can animate inserts, removes, moves and changes. Most writes hold a private lock so
 * the size read and the notification see the same state, while reads go straight to the list.
 * getItemCount follows size, so subclasses only create and bind view holders. syncItems and
 * updateItems turn the current list into a target list through retainAll, add, set and in-place
 * moves.
 */
package com.project.struct.adapters.base;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class ObservableListAdapter<E, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> implements List<E> {

    private final Object lock = new Object();
    /**
     * Backing store for every List method; getItems returns this same object, so edits made
     * through it send no notification and skip the lock.
     */
    protected final List<E> items = new ArrayList<>();

    @Override
    public void add(int index, E element) {
        synchronized (lock) {
            items.add(index, element);
            notifyItemInserted(index);
        }
    }

    @Override
    public boolean addAll(int index, Collection<? extends E> c) {
        boolean result;
        synchronized (lock) {
            result = items.addAll(index, c);
            if (result) {
                // The notified count is the collection's size, so the range starts at index and
                // covers every added element.
                notifyItemRangeInserted(index, c.size());
            }
        }
        return result;
    }

    public boolean appendAll(Collection<? extends E> c) {
        boolean result = false;
        synchronized (lock) {
            int count = items.size();    // must be before modify the items.
            result = items.addAll(c);
            if (result) {
                // The new rows are reported as insertions starting at the old end.
                notifyItemRangeInserted(count, c.size());
            }
        }
        return result;
    }

    /**
     * Notifies the shared length as changed, and the rows past it as removed or inserted.
     */
    public void replaceAll(Collection<? extends E> c) {
        synchronized (lock) {
            final int oldSize = items.size();
            items.clear();
            items.addAll(c);
            final int newSize = items.size();
            notifyItemRangeChanged(0, Math.min(oldSize, newSize));
            // Example: old size 5, new size 3 changes rows 0–2 and removes rows 3–4; old 2, new 4
            // changes rows 0–1 and inserts 2 rows at 2.
            if (oldSize > newSize) {
                notifyItemRangeRemoved(newSize, oldSize - newSize);
            } else if (newSize > oldSize) {
                notifyItemRangeInserted(oldSize, newSize - oldSize);
            }
        }
    }

    @Override
    public void clear() {
        synchronized (lock) {
            final int count = items.size();
            // Clearing an empty list sends no notification.
            if (count > 0) {
                items.clear();
                notifyItemRangeRemoved(0, count);
            }
        }
    }

    @Override
    public boolean contains(Object o) {
        return items.contains(o);
    }

    @Override
    public boolean containsAll(Collection<?> c) {
        return items.containsAll(c);
    }

    public void resetAll(Collection<? extends E> c) {
        synchronized (lock) {
            items.clear();
            items.addAll(c);
            // Unlike replaceAll, this sends one notifyDataSetChanged, so the RecyclerView rebinds
            // everything without item animations.
            notifyDataSetChanged();
        }
    }

    public Object getItemOrNull(int index){
        synchronized(lock) {
            // Negative and past-the-end indices return null instead of throwing.
            if(items.size() > index && index >= 0){
                return items.get(index);
            }
            return null;
        }
    }

    public List<E> getItems() {
        return items;
    }

    public void truncate(int preserveCount) {
        synchronized (lock) {
            int index = preserveCount;
            // Each pass removes the element at preserveCount until only that many remain. Example:
            // size 5, preserveCount 2 removes index 2 three times, each followed by a range change
            // for the rows still after it. A count at or above size does nothing.
            while (items.size() > index) {
                items.remove(index);
                notifyItemRemoved(index);
                notifyItemRangeChanged(index, items.size() - index);
            }
        }
    }

    @Override
    public E get(int location) {
        // Only the upper bound is checked: an index at or past size returns null, while a negative
        // index reaches ArrayList.get and throws.
        if (items.size() <= location) {
            return null;
        }
        return items.get(location);
    }

    @Override
    public int getItemCount() {
        // Because the count follows the list, every change must be notified or the RecyclerView
        // sees an inconsistent size.
        return size();
    }

    public void syncItems(List<E> list) {
        // If both lists are empty, nothing happens; if only the current list is empty, the target
        // is appended; if only the target is empty, everything is cleared.
        if(items.isEmpty()&&list.isEmpty())return;
        if (items.isEmpty()) {
            addAll(list);
            return;
        }
        if (list.isEmpty()) {
            clear();
            return;
        }
        // Rows absent from the target are removed first, so the loop below only inserts, refreshes
        // or moves.
        this.retainAll(list);
        if (items.isEmpty())
            this.addAll(list);
        else {
            // For each target position i, an absent item is inserted at i, an item already at i is
            // set (one change notification), and one found elsewhere is moved to i. Example:
            // [A,B,C] toward [C,A]: retainAll leaves [A,C]; i=0 finds C at 1 and moves it to 0;
            // i=1 finds A at 1 and sets it. Matching uses equals through indexOf.
            for (int i = 0; i < list.size(); i++) {
                final E item = list.get(i);
                final int index = indexOf(item);
                if (index == -1)
                    add(i, item);
                else if (index == i)
                    set(i, item);
                else {
                    // Removing and re-adding on items directly, then sending one notifyItemMoved,
                    // reports a move rather than a remove plus an insert.
                    items.remove(index);
                    items.add(i, item);
                    notifyItemMoved(index, i);
                }
            }
        }
    }

    public void replaceAt(E obj, int position) {
        // Runs without the lock and sends one change notification; an out-of-range position throws
        // from ArrayList.remove.
        items.remove(position);
        items.add(position, obj);
        notifyItemChanged(position);
    }

    @Override
    public int indexOf(Object o) {
        return items.indexOf(o);
    }

    @Override
    public boolean isEmpty() {
        return items.isEmpty();
    }

    @Override
    public Iterator<E> iterator() {
        return items.iterator();
    }

    @Override
    public int lastIndexOf(Object o) {
        return items.lastIndexOf(o);
    }

    @Override
    public ListIterator<E> listIterator() {
        return items.listIterator();
    }

    @Override
    public E remove(int location) {
        synchronized (lock) {
            E result = items.remove(location);
            notifyItemRemoved(location);
            // Rows after the removed one shift up by one, so they are marked changed and rebound
            // with their new positions.
            notifyItemRangeChanged(location, items.size() - location);
            return result;
        }
    }

    @Override
    public boolean remove(Object o) {
        synchronized (lock) {
            // The index is read before removal, because afterwards indexOf would find a later
            // match or -1; both calls act on the first equal element.
            final int index = indexOf(o);
            boolean result = items.remove(o);
            if (result) {
                notifyItemRemoved(index);
                notifyItemRangeChanged(index, items.size() - index);
            }
            return result;
        }
    }

    @Override
    public boolean removeAll(Collection<?> collection) {
        boolean res = false;
        // Removal goes through the iterator, which avoids ConcurrentModificationException; the
        // lock is taken only for each removed element.
        Iterator<E> iterator = items.iterator();
        while (iterator.hasNext()) {
            E e = iterator.next();
            if (collection.contains(e)) {
                synchronized (lock) {
                    final int index = indexOf(e);
                    // The index is taken before this removal, so it is the element's current
                    // position for the notifications.
                    iterator.remove();
                    notifyItemRemoved(index);
                    notifyItemRangeChanged(index, items.size() - index);
                    res = true;
                }
            }
        }
        return res;
    }

    @Override
    public boolean retainAll(Collection<?> collection) {
        boolean res = false;
        // Mirrors removeAll with the test inverted: elements the collection does not contain are
        // removed, each with its own notifications.
        Iterator<E> iterator = items.iterator();
        while (iterator.hasNext()) {
            E e = iterator.next();
            if (!collection.contains(e)) {
                synchronized (lock) {
                    final int index = indexOf(e);
                    iterator.remove();
                    notifyItemRemoved(index);
                    notifyItemRangeChanged(index, items.size() - index);
                    res = true;
                }
            }
        }
        return res;
    }

    @Override
    public E set(int location, E object) {
        synchronized (lock) {
            E result = items.set(location, object);
            // A change notification is sent for every replacement.
            notifyItemChanged(location);
            return result;
        }
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public List<E> subList(int start, int end) {
        return items.subList(start, end);
    }

    @Override
    public Object[] toArray() {
        return items.toArray();
    }

    @Override
    public ListIterator<E> listIterator(int location) {
        return items.listIterator(location);
    }

    @Override
    public <T> T[] toArray(T[] array) {
        return items.toArray(array);
    }

    @Override
    public boolean add(E object) {
        synchronized (lock) {
            // The old size is captured first, because it is the position the new element lands at.
            final int position = items.size();
            boolean added = items.add(object);
            if (added) {
                notifyItemInserted(position);
            }
            return added;
        }
    }

    /**
     * Appends and reports the added range as inserted, starting at the old end.
     */
    @Override
    public boolean addAll(Collection<? extends E> collection) {
        boolean result = false;
        synchronized (lock) {
            int count = items.size();
            result = items.addAll(collection);
            if (result) {
                notifyItemRangeInserted(count, collection.size());
            }
        }
        return result;
    }

    public void updateItems(List<E> list) {
        // Follows syncItems, but a null target is ignored and a target equal to the current list
        // returns before any notification.
        if(list==null)return;
        if(items.isEmpty()&&list.isEmpty())return;
        if (items.isEmpty()) {
            addAll(list);
            return;
        }
        if (list.isEmpty()) {
            clear();
            return;
        }
        // List.equals compares element by element in order, so an identical target causes no
        // rebinds.
        if(items.equals(list))return;
        this.retainAll(list);
        if (items.isEmpty())
            this.addAll(list);
        else {
            for (int i = 0; i < list.size(); i++) {
                final E item = list.get(i);
                final int index = indexOf(item);
                if (index == -1)
                    add(i, item);
                else if (index == i)
                    set(i, item);
                else {
                    items.remove(index);
                    items.add(i, item);
                    notifyItemMoved(index, i);
                }
            }
        }
    }
}
