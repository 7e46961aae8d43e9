package unnamed;

/**
 * Queue of timestamped, sequenced entries that are handed out in order.
 */
public class EntryQueue {
    /**
     * size counts list nodes only. Entries chained behind a node by insertSorted add to it without
     * becoming nodes.
     */
    public int size = 0;
    public EntryNode head = null;
    public EntryNode tail = null;
    /**
     * -1 here and in lastTime means nothing has been dequeued yet. canEvict and poll both accept
     * any entry in that state.
     */
    public int lastSeq = -1;
    public long lastTime = -1;
    public QueueConfig config;
    public EntryCallback callback;

    /**
     * The queue starts holding this one element, prepared with prepareInitial instead of prepare.
     */
    public EntryQueue(QueueConfig config, EntryCallback callback, QueueElement element) {
        this.config = config;
        this.callback = callback;
        element.prepareInitial();
        this.head = new EntryNode(element);
        this.tail = this.head;
        this.size = 1;
    }

    /**
     * Returns 0 on success, -1 for an out-of-order or exact duplicate entry, or -2 from
     * insertSorted. Only an entry whose timestamp and sequence are both no greater than the tail's
     * is placed by walking back. Any other entry is appended at the tail.
     */
    public final int insertNode(EntryNode entry) {
        if (this.size == 0) {
            this.tail = entry;
            this.head = entry;
        } else if (entry.timestamp <= this.tail.timestamp && entry.seq <= this.tail.seq) {
            if (this.canEvict(entry.timestamp, entry.seq) || this.config.bufferSize <= -1) {
                EntryNode entryIter;
                // walk back to the last node that is not newer than the entry
                for(entryIter = this.tail; entryIter != null && entryIter.timestamp > entry.timestamp; entryIter = entryIter.prev) {
                }

                // The caller guarantees entry.seq differs from entryIter.seq, which insertSorted
                // relies on to tell its two branches apart.
                if (entryIter == null) {
                    // older than every node: becomes the new head
                    entry.next = this.head;
                    this.head.prev = entry;
                    this.head = entry;
                } else if (entryIter.timestamp == entry.timestamp && this.config.mergeSameTimestamp && entry.seq != entryIter.seq) {
                    int sortResult = this.insertSorted(entryIter, entry);
                    if (sortResult != 0) {
                        return sortResult;
                    }
                    return 0;
                } else {
                    // Same timestamp and sequence as an existing node: rejected with nothing
                    // changed.
                    if (entryIter.timestamp == entry.timestamp && entry.seq == entryIter.seq) {
                        return -1;
                    }

                    entry.prev = entryIter;
                    entry.next = entryIter.next;
                    if (entry.next != null) {
                        entry.next.prev = entry;
                    }

                    entryIter.next = entry;
                    // The tail moves when the entry is linked after it.
                    if (entry.next == null) {
                        this.tail = entry;
                    }
                }
            } else {
                return -1;
            }
        } else {
            entry.prev = this.tail;
            this.tail.next = entry;
            this.tail = entry;
        }

        ++this.size;
        return 0;
    }

    /**
     * Links an entry with the same timestamp into the chain of the existing node, ordered by sequence.
     *
     * @return 0 ok, -2 sequence already in the chain
     */
    public final int insertSorted(EntryNode existing, EntryNode incoming) {
        if (existing.seq < incoming.seq) {
            EntryNode chainIter;
            for(chainIter = existing; chainIter.chainNext != null && chainIter.chainNext.seq < incoming.seq; chainIter = chainIter.chainNext) {
            }

            if (chainIter.chainNext != null && chainIter.chainNext.seq == incoming.seq) {
                return -2;
            }

            incoming.chainNext = chainIter.chainNext;
            chainIter.chainNext = incoming;
            ++existing.chainCount;
        } else {
            // the incoming entry takes the existing node's place in the list
            incoming.chainNext = existing;
            incoming.chainCount = existing.chainCount + 1;
            if (existing.prev != null) {
                existing.prev.next = incoming;
                incoming.prev = existing.prev;
                existing.prev = null;
            } else {
                this.head = incoming;
            }

            if (existing.next != null) {
                existing.next.prev = incoming;
                incoming.next = existing.next;
                existing.next = null;
            }

            if (this.tail.timestamp == incoming.timestamp) {
                this.tail = incoming;
            }
        }

        return 0;
    }

    public final DequeuedEntry poll() {
        // The head is handed out when it directly follows lastSeq, has seq 0, nothing was dequeued
        // yet, or the queue holds more than bufferSize nodes. Example: lastSeq 4, head seq 6,
        // bufferSize 3: null while size is 3, dequeued once size reaches 4.
        if (this.head != null && (this.head.seq == this.lastSeq + 1 || this.head.seq == 0 || this.size > this.config.bufferSize || this.lastSeq < 0)) {
            DequeuedEntry item = new DequeuedEntry(this.head, this.callback, this.config.dataConverter.convert(this.head.element.getPayload()));
            this.removeHead(this.head, item.seq);
            return item;
        } else {
            return null;
        }
    }

    /**
     * The entry's seq and timestamp become the reference for poll and canEvict.
     */
    public final void removeHead(EntryNode entry, int seq) {
        if (1 == this.size) {
            this.tail = null;
            this.head = null;
        } else {
            this.head = this.head.next;
            this.head.prev = null;
        }
        this.size--;
        this.lastSeq = seq;
        this.lastTime = entry.timestamp;
    }

    /**
     * Checks whether an entry with the given timestamp and sequence may still be queued
     * after the last dequeued entry.
     */
    public boolean canEvict(long timestamp, int seq) {
        if (this.lastSeq == -1) {
            return true;
        }
        if (seq >= this.lastSeq) {
            if (this.lastSeq < 3 && timestamp < this.lastTime) {
                return false;
            }
        } else if (seq > 3 || timestamp < this.lastTime) {
            return false;
        }
        return true;
    }

    /**
     * Appends at the tail; used when the buffer size is 0.
     * @return 0 ok, -1 illegal sequence
     */
    public final int appendNode(EntryNode entry) {
        if (this.size == 0) {
            this.tail = entry;
            this.head = entry;
            this.size = 1;
        } else {
            // Example with tail ts 100 and seq 5: ts 100 seq 14 is accepted, seq 15 is rejected.
            // Any entry with ts 101 is accepted.
            if (entry.timestamp <= this.tail.timestamp && (entry.seq <= this.tail.seq || entry.seq - this.tail.seq >= 10)) {
                return -1;
            }
            entry.prev = this.tail;
            this.tail.next = entry;
            this.tail = entry;
            ++this.size;
        }
        return 0;
    }

    /**
     * buffer size > 0: inserted in order
     * buffer size = 0: appended at the tail
     * buffer size = -1: pushed to the front
     *
     * @return 0 ok, -5 null element, -1 illegal sequence or timestamp, -2 sequence already queued
     */
    public synchronized int add(QueueElement element) {
        // Any bufferSize below -1 falls through every branch and returns 0 without queuing.
        if (element == null) {
            return -5;
        }
        // The insert helpers are unsynchronized and rely on this lock, shared with take.
        element.prepare();
        EntryNode entry = new EntryNode(element);

        int ret = 0;
        if (this.config.bufferSize > 0) {
            ret = this.insertNode(entry);
        }
        else if (this.config.bufferSize == 0){
            ret = this.appendNode(entry);
        }
        else if (this.config.bufferSize == -1){
            ret = this.pushFront(entry);
        }
        return ret;
    }

    /**
     * @return next entry, or null
     */
    public synchronized DequeuedEntry take() {
        // With bufferSize 0 or -1, entries come straight off the head with no wait for missing
        // sequences.
        return this.config.bufferSize > 0 ? this.poll() : this.pop();
    }

    /**
     * The most recently pushed entry is taken first.
     */
    public final int pushFront(EntryNode entry) {
        if (this.head != null) {
            this.head.prev = entry;
            entry.next = this.head;
            this.head = entry;
        } else {
            this.head = entry;
            this.tail = entry;
        }

        ++this.size;
        return 0;
    }

    public final DequeuedEntry pop() {
        EntryNode entry = this.head;
        if (entry != null) {
            this.removeHead(entry, entry.seq);
            return new DequeuedEntry(entry, this.callback, this.config.dataConverter.convert(entry.element.getPayload()));
        }
        return null;
    }

}
