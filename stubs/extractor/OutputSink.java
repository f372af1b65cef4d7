// Stand-in for a renamed media library's extractor output; written from TaggedHolder's calls (used only as a type).
package extractor;

/** Where an extractor's tracks go; ts.SectionConsumer.initialize receives it. */
public interface OutputSink {
}
