/*
 * Starts a Spring Cloud Task whose command-line runner prints two messages between banner lines,
 * one from the quote_message property and one from the MyAppProperties binding. The runner reads
 * the message field of the enclosing configuration instance.
 */
package com.example.mytask;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.CommandLineRunner;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.cloud.task.configuration.EnableTask;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@EnableConfigurationProperties(MyAppProperties.class)
@EnableTask
@EnableAutoConfiguration
@Configuration()
public class MytaskApplication {
	public static void main(String[] args) {
		SpringApplication.run(MytaskApplication.class, args);
	}

	/**
	 * The placeholder has no default, so startup fails if quote_message cannot be resolved.
	 */
	@Value("${quote_message}")
	private String message;

	@Bean
	public HelloWorldCommandLineRunner commandLineRunner(){
		return new HelloWorldCommandLineRunner();
	}

	/**
	 * This is a non-static inner class, so it is created inside the bean method, which ties it to
	 * this configuration instance and its injected field.
	 */
	public class HelloWorldCommandLineRunner implements CommandLineRunner{
		@Autowired
		private MyAppProperties config;
		@Override
		public void run(String... strings) throws Exception {
			System.out.println("======================start==============");
			System.out.println("======================"+message);
			System.out.println("======================"+config.getMessage());
			System.out.println("======================end===============");
		}
	}
}
