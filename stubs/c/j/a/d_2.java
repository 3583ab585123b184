// Stand-in for an empty interface of an outside library that the build left under its obfuscated
// name c.j.a.d_2 (the library is not identified); only NoOpAdapterCallback implements it.
package c.j.a;

public interface d_2 {
}
