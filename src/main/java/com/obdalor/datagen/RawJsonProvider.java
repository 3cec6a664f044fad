package com.obdalor.datagen;

import com.google.gson.JsonElement;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;

/**
 * Data provider that writes hand-built JSON elements straight into the
 * data pack or resource pack output folders.
 */
public abstract class RawJsonProvider implements DataProvider {
	private final PackOutput packOutput;

	private final List<CompletableFuture<?>> futures = new ArrayList<>();

	protected RawJsonProvider(PackOutput packOutput) {
		this.packOutput = packOutput;
	}

	/** Subclasses queue their output in here; results are written at the end. */

	protected abstract void generate(CachedOutput cache);

	@Override
	public final CompletableFuture<?> run(CachedOutput cache) {
		// Clearing first keeps futures from an earlier run out of this run's combined future, so
		// each call waits only on its own writes.
		this.futures.clear();
		generate(cache);
		// The returned future completes only when every queued save has finished; nothing is
		// written synchronously inside generate.
		return CompletableFuture.allOf(this.futures.toArray(CompletableFuture[]::new));
	}

	/** Writes a file to the data pack. */

	protected void data(CachedOutput cache, String namespace, String path, JsonElement json) {
		write(cache, this.packOutput.getOutputFolder(PackOutput.Target.DATA_PACK),
				namespace, path, json);
	}

	/** Writes a file to the resource pack. */

	protected void assets(CachedOutput cache, String namespace, String path, JsonElement json) {
		write(cache, this.packOutput.getOutputFolder(PackOutput.Target.RESOURCE_PACK),
				namespace, path, json);
	}

	private void write(CachedOutput cache, Path root, String namespace, String path, JsonElement json) {
		var out = root.resolve(namespace);

		// Each slash-separated piece is resolved on its own, so "recipes/foo" becomes nested
		// folders under the namespace rather than one name.
		for (String segment : path.split("/")) {
			out = out.resolve(segment);
		}

		// The extension is appended to the last segment, so a path of "recipes/foo" is saved as
		// recipes/foo.json in the namespace folder.
		this.futures.add(DataProvider.saveStable(cache, json, out.getParent().resolve(out.getFileName() + ".json")));
	}
}
