/*
 * Directed graph stored as an IndexedMap from each node to a list of the nodes its edges point to,
 * with a depth-first topological sort. Edge lists come from a pool of up to 10 lists and go back
 * to it on clear. topologicalSort returns a node only after every node reachable from it, and it
 * hands back the same internal list each time, cleared at the start of the next sort. For example,
 * addEdge(A, B) sorts to [B, A].
 */
package obfuscated;

import androidx.core.util.Pools.Pool;
import androidx.core.util.Pools.SimplePool;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * A directional graph data structure that supports topological sort.
 */
public final class Graph<T> {
    /**
     * Holds at most 10 spare lists; a list released into a full pool is simply not kept.
     */
    private final Pool<ArrayList<T>> pool = new SimplePool<>(10);

    private final IndexedMap<T, ArrayList<T>> adjacency = new IndexedMap<>();

    public void addNode(T node) {
        if (!this.adjacency.containsKey(node)) {
            // A node with no edges maps to null, and its list is only taken from the pool when its
            // first edge is added.
            this.adjacency.put(node, null);
        }
    }

    /**
     * Both ends must already be nodes; adding the same edge twice stores next twice in node's
     * list.
     */
    public void addEdge(T node, T next) {
        if (!this.adjacency.containsKey(node) || !this.adjacency.containsKey(next)) {
            throw new IllegalArgumentException("All nodes must be present in the graph before being added as an edge");
        }

        ArrayList<T> inEdges = this.adjacency.get(node);
        if (inEdges == null) {
            inEdges = obtainList();
            this.adjacency.put(node, inEdges);
        }

        inEdges.add(next);
    }

    public boolean containsNode(T node) {
        return this.adjacency.containsKey(node);
    }

    /**
     * Scans every edge list, so the cost is linear in the total number of edges; returns true if
     * any node has an edge to this one.
     */
    public boolean hasDependent(T node) {
        int n = this.adjacency.size();
        for (int i = 0; i < n; i++) {
            ArrayList<T> edges = this.adjacency.valueAt(i);
            if (edges != null && edges.contains(node)) {
                return true;
            }
        }

        return false;
    }

    // Recursive DFS method for topological sort
    private void visit(T node, ArrayList<T> sorted, HashSet<T> visited) {
        // If the node has already been visited, don't continue
        if (sorted.contains(node)) {
            return;
        }

        // If the node currently being visited already has the node, the graph is not acyclic
        if (visited.contains(node)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }

        // visitedNodes holds only the current depth-first path, since each node is removed after
        // its edges are done; meeting a node that is still on the path means there is a cycle.
        visited.add(node);
        ArrayList<T> inEdges = this.adjacency.get(node);
        if (inEdges != null) {
            int n = inEdges.size();
            for (int i = 0; i < n; i++) {
                T in = inEdges.get(i);
                visit(in, sorted, visited);
            }
        }
        visited.remove(node);
        // A node is appended only after everything it points to. For A→B: visiting A first visits
        // B, which adds [B], and then A is added, giving [B, A].
        sorted.add(node);
    }

    private final ArrayList<T> sortedNodes = new ArrayList<>();
    private final HashSet<T> visitedNodes = new HashSet<>();

    /**
     * Visits every node in map order, so nodes with no edges are included too. Throws
     * RuntimeException on a cycle, leaving a partial result in the shared list.
     */
    public ArrayList<T> topologicalSort() {
        this.sortedNodes.clear();
        this.visitedNodes.clear();

        int n = this.adjacency.size();
        for (int i = 0; i < n; i++) {
            T node = this.adjacency.keyAt(i);
            visit(node, this.sortedNodes, this.visitedNodes);
        }
        return this.sortedNodes;
    }

    private ArrayList<T> obtainList() {
        ArrayList<T> list = this.pool.acquire();
        if (list == null) {
            list = new ArrayList<>();
        }

        return list;
    }

    private void recycleList(ArrayList<T> list) {
        // Cleared before release so that lists taken from the pool are always empty.
        list.clear();

        this.pool.release(list);
    }

    /**
     * Returns every edge list to the pool and drops all nodes; the list from the last
     * topologicalSort is not cleared here.
     */
    public void clear() {
        int n = this.adjacency.size();
        for (int i = 0; i < n; i++) {
            ArrayList<T> list = this.adjacency.valueAt(i);
            if (list != null) {
                recycleList(list);
            }
        }

        this.adjacency.clear();
    }
}
